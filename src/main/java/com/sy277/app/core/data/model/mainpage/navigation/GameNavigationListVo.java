package com.sy277.app.core.data.model.mainpage.navigation;

import com.sy277.app.core.data.model.game.GameNavigationVo;

import java.util.List;

/**
 * List item: the game navigation row.
 */
public class GameNavigationListVo {
    private final List<GameNavigationVo> data;
    private int game_type;

    public GameNavigationListVo(List<GameNavigationVo> data) {
        this.data = data;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
