package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * Game detail list item: the game's description block. Built from the game's own data.
 */
public class GameDesVo {
    private final GameInfoVo gameInfo;

    public GameDesVo(GameInfoVo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public GameInfoVo getGameInfo() {
        return gameInfo;
    }
}
