package com.sy277.app.core.data.model.game;

/**
 * One entry of the game navigation row.
 */
public class GameNavigationVo {
}
