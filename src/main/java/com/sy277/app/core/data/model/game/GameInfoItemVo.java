package com.sy277.app.core.data.model.game;

/**
 * A list item built from one game's own data; its subclass tells which row shows it.
 */
public class GameInfoItemVo {
    private final GameInfoVo gameInfo;

    public GameInfoItemVo(GameInfoVo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public GameInfoVo getGameInfo() {
        return gameInfo;
    }
}
