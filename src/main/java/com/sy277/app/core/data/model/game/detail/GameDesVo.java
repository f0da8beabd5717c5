package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoItemVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * Game detail list item: the game's description block. Built from the game's own data.
 */
public class GameDesVo extends GameInfoItemVo {
    public GameDesVo(GameInfoVo gameInfo) {
        super(gameInfo);
    }
}
