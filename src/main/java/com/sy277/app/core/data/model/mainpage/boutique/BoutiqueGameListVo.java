package com.sy277.app.core.data.model.mainpage.boutique;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * List item: the boutique (recommended) games row.
 */
public class BoutiqueGameListVo {
    private final List<GameInfoVo> data;
    private int game_type;

    public BoutiqueGameListVo(List<GameInfoVo> data) {
        this.data = data;
    }

    public List<GameInfoVo> getData() {
        return data;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
