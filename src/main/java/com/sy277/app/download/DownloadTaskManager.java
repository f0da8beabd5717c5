/*
 * Stores one download record per game id, written as Gson JSON in the "download_tasks"
 * SharedPreferences file. get decodes a record and update writes it back.
 */
package com.sy277.app.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sy277.app.App;

/**
 * The download records, one per game id, kept in SharedPreferences.
 */
public class DownloadTaskManager {
    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();
    private static final Gson GSON = new Gson();

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        // Fetched on each call rather than kept. Android returns the same SharedPreferences
        // instance for the same file name.
        return App.getInstance().getSharedPreferences("download_tasks", Context.MODE_PRIVATE);
    }

    public DownloadInfo get(String gameId) {
        // An unknown game id gives a null string, and Gson returns null for null input, so the
        // caller gets null.
        return GSON.fromJson(sp().getString(gameId, null), DownloadInfo.class);
    }

    /** Saves the record (new or changed). */
    public void update(DownloadInfo info) {
        // A record saved under an existing game id replaces the old one. apply writes to disk in
        // the background, but get sees the new value at once.
        sp().edit().putString(info.gameId, GSON.toJson(info)).apply();
    }
}
