package com.sy277.app.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands an APK to the system installer: a file through the app's FileProvider, or a content uri as it is.
 */
public class ApkInstaller {
    public static final String APK_MIME = "application/vnd.android.package-archive";

    public static void install(Context context, File apk) {
        install(context, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk));
    }

    /** Opens the installer on an APK that the uri grants read access to. */
    public static void install(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, APK_MIME)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
