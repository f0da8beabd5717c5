package com.sy277.app.core.data.model.mainpage.album;

import com.sy277.app.core.data.model.game.GameInfoItemVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * Home list item for a game entry with tp_type 3 (an album list). Built from the game's own data.
 */
public class GameAlbumListVo extends GameInfoItemVo {
    public GameAlbumListVo(GameInfoVo gameInfo) {
        super(gameInfo);
    }
}
