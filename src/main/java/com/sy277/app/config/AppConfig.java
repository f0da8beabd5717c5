package com.sy277.app.config;

import android.content.Intent;

import com.sy277.app.App;

/**
 * App switches.
 */
public class AppConfig {
    /** Sharing goes to the share sheet when some app takes ACTION_SEND text; otherwise the invite page opens. */
    public static boolean isShareEnabled() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        return !App.getInstance().getPackageManager().queryIntentActivities(send, 0).isEmpty();
    }
}
