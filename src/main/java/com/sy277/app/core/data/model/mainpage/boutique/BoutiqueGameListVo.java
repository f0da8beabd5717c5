package com.sy277.app.core.data.model.mainpage.boutique;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * List item: the boutique (recommended) games row.
 */
public class BoutiqueGameListVo {
    private final List<GameInfoVo> data;

    public BoutiqueGameListVo(List<GameInfoVo> data) {
        this.data = data;
    }

    public List<GameInfoVo> getData() {
        return data;
    }

    /** The game type is not needed: the row looks the same on every page. */
    public void setGame_type(int game_type) {
    }
}
