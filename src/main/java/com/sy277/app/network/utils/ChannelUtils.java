package com.sy277.app.network.utils;

import com.sy277.app.AppBuildConfig;

/**
 * The channel's tgid, sent with every API request; taken from AppBuildConfig.CHANNEL_ID.
 */
public class ChannelUtils {
    private static String tgid = "";

    public static void initTgid() {
        tgid = AppBuildConfig.CHANNEL_ID;
    }

    public static String getTgid() {
        return tgid;
    }
}
