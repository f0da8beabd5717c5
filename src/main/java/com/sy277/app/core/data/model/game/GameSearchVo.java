package com.sy277.app.core.data.model.game;

/**
 * List item: the search bar, with the suggested search word as its hint.
 */
public class GameSearchVo {
    private String gameSearch;

    /** The game type is not needed: the bar looks the same on every page. */
    public GameSearchVo(int game_type) {
    }

    public String getGameSearch() {
        return gameSearch;
    }

    public void setGameSearch(String gameSearch) {
        this.gameSearch = gameSearch;
    }
}
