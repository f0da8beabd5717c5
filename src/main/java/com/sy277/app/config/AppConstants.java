/*
 * String keys a page returns from getStateEventKey; BaseFragment.onInviteData delivers invite data
 * only to a visible page whose key equals the event's key.
 */
package com.sy277.app.config;

/**
 * Keys of the pages' state events (getStateEventKey).
 */
public final class AppConstants {
    public static final String MAIN_STATE_KEY = "MAIN_STATE_KEY";
    public static final String MAIN_GAME_STATE_EVENT_KEY = "MAIN_GAME_STATE_EVENT_KEY";
    public static final String RANK_STATE_EVENT_KEY = "RANK_STATE_EVENT_KEY";
    public static final String LOGIN_STATE_KEY = "LOGIN_STATE_KEY";
    public static final String STATE_EVENT_KEY_GAME_DETAIL = "STATE_EVENT_KEY_GAME_DETAIL";
}
