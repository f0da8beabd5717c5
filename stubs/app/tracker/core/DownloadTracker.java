// Stand-in for the tracking SDK's download tracker (app.tracker.core.DownloadTracker): logs the tracked URL.
package app.tracker.core;

import android.util.Log;

public class DownloadTracker {
    public static void track(String url) {
        Log.i("DownloadTracker", "download: " + url);
    }
}
