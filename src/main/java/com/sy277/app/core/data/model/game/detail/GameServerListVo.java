package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoItemVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * Game detail list item: the game's servers. Built from the game's own data.
 */
public class GameServerListVo extends GameInfoItemVo {
    public GameServerListVo(GameInfoVo gameInfo) {
        super(gameInfo);
    }
}
