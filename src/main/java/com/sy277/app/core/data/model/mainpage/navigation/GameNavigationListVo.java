package com.sy277.app.core.data.model.mainpage.navigation;

import com.sy277.app.core.data.model.game.GameNavigationVo;

import java.util.List;

/**
 * List item: the game navigation row.
 */
public class GameNavigationListVo {
    /** The row shows a fixed text, so the entries are not kept. */
    public GameNavigationListVo(List<GameNavigationVo> data) {
    }

    /** The game type is not needed: the row looks the same on every page. */
    public void setGame_type(int game_type) {
    }
}
