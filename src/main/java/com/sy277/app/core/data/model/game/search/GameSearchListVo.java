package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * Answer of the game search: the games whose names match the keyword.
 */
public class GameSearchListVo extends BaseVo {
    private List<GameInfoVo> data;

    public List<GameInfoVo> getData() {
        return data;
    }
}
