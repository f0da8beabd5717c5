package com.sy277.app.utils.file;

import android.content.Context;

import java.io.File;

/**
 * The directory of the cached app-style config (its KeyValueFileStore and its images).
 */
public class StyleFileHelper {
    public static File getStyleDir(Context context) {
        return new File(context.getFilesDir(), "app_style");
    }
}
