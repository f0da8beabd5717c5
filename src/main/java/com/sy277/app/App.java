package com.sy277.app;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * The application class (also named BaseApp in the code): the process-wide instance and the current
 * main activity. Subclasses fill AppBuildConfig before calling onCreate.
 */
public class App extends Application {
    private static App instance;
    public static Activity mainActivity;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // blankj utilcode: its AAR's init provider is not in this manifest
        Utils.init(this);
        MMKV.initialize(this);
        MMKV.defaultMMKV().encode("IS_STORE_APP", AppBuildConfig.IS_PACKAGE_STORE);
    }
}
