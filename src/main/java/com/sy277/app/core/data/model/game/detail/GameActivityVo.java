package com.sy277.app.core.data.model.game.detail;

/**
 * Game detail list item: the game's activities.
 */
public class GameActivityVo {
}
