package com.sy277.app.download;

/**
 * One game's download record (kept by DownloadTaskManager).
 */
public class DownloadInfo {
    public String gameId;
    public String gameName;
    public String gameIcon;
    public String fileName;
    public String downloadUrl;
    public int gameType;
    public int needSplitApk;
    /** The DownloadManager id of the download; 0 before it starts. */
    public long taskKey;
}
