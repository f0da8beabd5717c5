package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * Game detail list item: games the player may also like (GameInfoVo.like_game_list). Built from the game's own data.
 */
public class GameLikeListVo {
    private final GameInfoVo gameInfo;

    public GameLikeListVo(GameInfoVo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public GameInfoVo getGameInfo() {
        return gameInfo;
    }
}
