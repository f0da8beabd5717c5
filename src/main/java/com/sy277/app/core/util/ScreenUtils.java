/*
 * Reads display metrics from the context's resources: the density, which is px per dp, and the
 * screen width in pixels.
 */
package com.sy277.app.core.util;

import android.content.Context;

public class ScreenUtils {
    /**
     * For example, a density of 3.0 means 1 dp is 3 px.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** In px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
