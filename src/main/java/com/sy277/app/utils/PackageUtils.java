package com.sy277.app.utils;

/**
 * Package helpers (a Kotlin-style object: PackageUtils.INSTANCE).
 */
public final class PackageUtils {
    public static final PackageUtils INSTANCE = new PackageUtils();

    private PackageUtils() {
    }

    /** The APK file name of a package version, e.g. "com.example.game_1.0.0.apk". */
    public String getFileName(String packageName, String versionName) {
        return packageName + "_" + versionName + ".apk";
    }
}
