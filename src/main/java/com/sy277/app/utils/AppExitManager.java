package com.sy277.app.utils;

import com.sy277.app.App;

/**
 * Leaves the app: closes the main activity and every activity below it in its task.
 */
public class AppExitManager {
    private static final AppExitManager INSTANCE = new AppExitManager();

    public static AppExitManager getInstance() {
        return INSTANCE;
    }

    public void exit() {
        if (App.mainActivity != null) App.mainActivity.finishAffinity();
    }
}
