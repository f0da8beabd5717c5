/*
 * Turns the app bar's raw scroll offsets into three states and reports only changes, so a subclass
 * gets one onStateChanged call per transition rather than one per offset.
 */
package com.sy277.app.widget.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Tells when an AppBarLayout becomes fully expanded, fully collapsed or in between.
 */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts at IDLE, so a first in-between offset is not reported; only EXPANDED or COLLAPSED can
     * fire first.
     */
    private AppBarState state = AppBarState.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means expanded; with a total scroll range of 300, offset -300 gives COLLAPSED
        // and -150 gives IDLE.
        AppBarState now = verticalOffset == 0 ? AppBarState.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? AppBarState.COLLAPSED : AppBarState.IDLE;
        if (now != state) {
            state = now;
            onStateChanged(appBarLayout, now);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
}
