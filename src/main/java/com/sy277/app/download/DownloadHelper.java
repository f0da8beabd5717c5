package com.sy277.app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.sy277.app.App;
import com.sy277.app.core.util.ApkInstaller;
import com.sy277.app.core.event.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Game downloads over Android's DownloadManager (a Kotlin-style object: DownloadHelper.INSTANCE). Progress
 * goes to the listeners registered under a record's taskKey. EventMessage 20020/20021: some download is
 * running / none is; 20030: a download was started.
 */
public final class DownloadHelper {
    public static final DownloadHelper INSTANCE = new DownloadHelper();
    public static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    private final Set<Long> listenKeys = ConcurrentHashMap.newKeySet();
    /** A listener hears its download's current state as soon as it is put, then every change. */
    private final Map<Long, DownloadListener> listeners = new ConcurrentHashMap<Long, DownloadListener>() {
        @Override
        public DownloadListener put(Long key, DownloadListener listener) {
            new Handler(Looper.getMainLooper()).post(DownloadHelper.this::onDownloadsChanged);
            return super.put(key, listener);
        }
    };
    private Context context;
    private Boolean downloading;

    private DownloadHelper() {
    }

    /** Binds the helper to the app and starts watching the downloads; later calls for the same app do nothing. */
    public synchronized void init(Context c) {
        if (c.getApplicationContext() == context) return;
        context = c.getApplicationContext();
        context.getContentResolver().registerContentObserver(DOWNLOADS_URI, true, new DownloadObserver(new Handler(Looper.getMainLooper())));
    }

    private DownloadManager dm() {
        init(App.getInstance());
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public Set<Long> getListenKeys() {
        return listenKeys;
    }

    public Map<Long, DownloadListener> getListeners() {
        return listeners;
    }

    public DownloadInfo getDownloadInfo(String gameId) {
        return DownloadTaskManager.getInstance().get(gameId);
    }

    /** Starts the download, unless it is under way; a finished one is opened for installing. */
    public void startDownload(DownloadInfo info) {
        DownloadManager dm = dm();
        int status = info.taskKey == 0 ? -1 : (int) query(dm, info.taskKey)[0];
        if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_PAUSED) return;
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            ApkInstaller.install(context, dm.getUriForDownloadedFile(info.taskKey));
            return;
        }
        if (info.taskKey != 0) dm.remove(info.taskKey);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.downloadUrl))
                .setTitle(info.gameName)
                .setMimeType(ApkInstaller.APK_MIME)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, info.fileName);
        info.taskKey = dm.enqueue(request);
        DownloadTaskManager.getInstance().update(info);
        EventBus.getDefault().post(new EventMessage(20030));
    }

    /** Drops every listener. */
    public void release() {
        listenKeys.clear();
        listeners.clear();
    }

    /** Tells each listener its download's state, and the app whether any download is under way. */
    void onDownloadsChanged() {
        DownloadManager dm = dm();
        for (Long key : listenKeys) {
            DownloadListener listener = listeners.get(key);
            long[] s = query(dm, key);
            if (listener == null || s[0] < 0) continue;
            int status = (int) s[0] == DownloadManager.STATUS_RUNNING && s[2] <= 0 ? DownloadManager.STATUS_PENDING : (int) s[0];
            listener.onProgress(status, (int) s[1], (int) s[2]);
        }
        boolean now = false;
        try (Cursor c = dm.query(new DownloadManager.Query()
                .setFilterByStatus(DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_PAUSED))) {
            now = c != null && c.getCount() > 0;
        }
        if (downloading == null || downloading != now) {
            downloading = now;
            EventBus.getDefault().post(new EventMessage(now ? 20020 : 20021));
        }
    }

    /** {status, bytes so far, total bytes} of one download; status -1 when it is unknown. */
    private static long[] query(DownloadManager dm, long id) {
        try (Cursor c = dm.query(new DownloadManager.Query().setFilterById(id))) {
            if (c == null || !c.moveToFirst()) return new long[]{-1, 0, 0};
            return new long[]{c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)),
                    c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)),
                    c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))};
        }
    }
}
