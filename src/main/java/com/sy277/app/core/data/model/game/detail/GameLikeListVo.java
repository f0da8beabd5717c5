package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoItemVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * Game detail list item: games the player may also like (GameInfoVo.like_game_list). Built from the game's own data.
 */
public class GameLikeListVo extends GameInfoItemVo {
    public GameLikeListVo(GameInfoVo gameInfo) {
        super(gameInfo);
    }
}
