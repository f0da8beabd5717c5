package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the game detail call.
 */
public class GameDataVo extends BaseVo {
    private GameInfoVo data;

    public GameInfoVo getData() {
        return data;
    }
}
