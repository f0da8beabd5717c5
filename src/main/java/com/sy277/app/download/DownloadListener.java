package com.sy277.app.download;

/**
 * Progress of one download: status is a DownloadManager.STATUS_* value; total is positive while running.
 */
public interface DownloadListener {
    void onProgress(int status, int current, int total);
}
