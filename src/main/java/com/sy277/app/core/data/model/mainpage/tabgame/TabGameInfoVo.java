package com.sy277.app.core.data.model.mainpage.tabgame;

/**
 * List item: the hot / newest switch above the game list.
 */
public class TabGameInfoVo {
    private final boolean isHot;

    public TabGameInfoVo(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean isHot() {
        return isHot;
    }
}
