package com.sy277.apk.master

import com.sy277.app.AppBuildConfig
import com.sy277.app.App
import com.sy277.app.network.utils.ChannelUtils
import com.sy277.thirdsdk.AnalyticsHelper

class MasterApp : App() {
    override fun onCreate() {
        AnalyticsHelper.defaultRegisterAnalytics(this)
        AppBuildConfig.apply {
            WX_APP_ID = "YOUR_WX_APP_ID"
            QQ_APP_ID = "YOUR_QQ_APP_ID"
            APP_UPDATE_ID = "7"
            IS_PACKAGE_STORE = true
            DEBUG = false
            IS_REMOVE_P99 = false
            IS_PACKAGE_VIVO = false
            IS_GLOBAL_EDITION = false
            APPLICATION_ID = "com.g277.yyb"
            CHANNEL_ID = "ab2260110"
        }
        // Called after CHANNEL_ID is assigned.
        ChannelUtils.initTgid()
        // App's onCreate is called last, so it runs only after every AppBuildConfig field
        // above is set.
        super.onCreate()
    }
}
