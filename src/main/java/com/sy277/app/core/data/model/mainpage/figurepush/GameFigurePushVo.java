package com.sy277.app.core.data.model.mainpage.figurepush;

import com.sy277.app.core.data.model.game.GameInfoItemVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * Home list item for a game entry with tp_type 1 (a picture push). Built from the game's own data.
 */
public class GameFigurePushVo extends GameInfoItemVo {
    public GameFigurePushVo(GameInfoVo gameInfo) {
        super(gameInfo);
    }
}
