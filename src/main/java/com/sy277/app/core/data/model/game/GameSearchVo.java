package com.sy277.app.core.data.model.game;

/**
 * List item: the search bar, with the suggested search word as its hint.
 */
public class GameSearchVo {
    private final int game_type;
    private String gameSearch;

    public GameSearchVo(int game_type) {
        this.game_type = game_type;
    }

    public String getGameSearch() {
        return gameSearch;
    }

    public void setGameSearch(String gameSearch) {
        this.gameSearch = gameSearch;
    }
}
