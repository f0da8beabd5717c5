/*
 * Lists the system DownloadManager's entries as text rows, each the download's title, two spaces,
 * then a readable state from status. The query runs once in initView with no filter. Its cursor is
 * read row by row and then closed by the try-with-resources.
 */
package com.sy277.app.core.view.game;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.g277.yyb.R;
import com.sy277.app.base.TextListFragment;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * This app's downloads, each with its state.
 */
public class GameDownloadManagerFragment extends TextListFragment<GameViewModel> {
    @Override
    public Object getStateEventKey() {
        return "STATE_EVENT_KEY_DOWNLOAD_MANAGER";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.dm_title));
        DownloadManager dm = (DownloadManager) _mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty Query sets no id or status filter, so every download visible to the app is
        // returned.
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            while (c != null && c.moveToNext()) {
                addRow(c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE)) + "  "
                        + status(c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))));
            }
            // A null cursor or a cursor with zero rows gives one R.string.dm_empty row instead.
            if (c == null || c.getCount() == 0) addRow(getS(R.string.dm_empty));
        }
    }

    private String status(int status) {
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                return getS(R.string.dm_done);
            case DownloadManager.STATUS_FAILED:
                return getS(R.string.dm_failed);
            case DownloadManager.STATUS_RUNNING:
                return getS(R.string.dm_running);
            // Pending, paused and any other status codes all land here and share the
            // R.string.dengdaixiazai label.
            default:
                return getS(R.string.dengdaixiazai);
        }
    }
}
