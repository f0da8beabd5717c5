package com.sy277.app.download;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches this app's downloads (DownloadHelper.DOWNLOADS_URI) and hands each change to DownloadHelper.
 */
public class DownloadObserver extends ContentObserver {
    public DownloadObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        DownloadHelper.INSTANCE.onDownloadsChanged();
    }
}
