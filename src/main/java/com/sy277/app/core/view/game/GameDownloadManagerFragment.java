package com.sy277.app.core.view.game;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.g277.yyb.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * This app's downloads, each with its state.
 */
public class GameDownloadManagerFragment extends BaseFragment<GameViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_text_list;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return "STATE_EVENT_KEY_DOWNLOAD_MANAGER";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.dm_title));
        LinearLayout list = findViewById(R.id.ll_list);
        DownloadManager dm = (DownloadManager) _mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            while (c != null && c.moveToNext()) {
                TextView row = (TextView) View.inflate(_mActivity, R.layout.item_text_row, null);
                row.setText(c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE)) + "  "
                        + status(c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))));
                list.addView(row);
            }
        }
        if (list.getChildCount() == 0) {
            TextView row = (TextView) View.inflate(_mActivity, R.layout.item_text_row, null);
            row.setText(R.string.dm_empty);
            list.addView(row);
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
            default:
                return getS(R.string.dengdaixiazai);
        }
    }
}
