package com.sy277.app

/** Build settings of the app, filled by the Application before App.onCreate. */
object AppBuildConfig {
    @JvmField var WX_APP_ID: String = ""
    @JvmField var QQ_APP_ID: String = ""
    @JvmField var APP_UPDATE_ID: String = ""
    @JvmField var IS_PACKAGE_STORE: Boolean = false
    @JvmField var DEBUG: Boolean = false
    @JvmField var IS_REMOVE_P99: Boolean = false
    @JvmField var IS_PACKAGE_VIVO: Boolean = false
    @JvmField var IS_GLOBAL_EDITION: Boolean = false
    @JvmField var APPLICATION_ID: String = ""
    @JvmField var CHANNEL_ID: String = ""

    /** Base URL of the API server (e.g. http://127.0.0.1:8080/); the start command and tests set it. */
    @JvmField var API_URL: String = ""
}
