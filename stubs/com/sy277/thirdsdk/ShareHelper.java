// Stand-in for the share SDK behind BaseFragment.mShareHelper: hands the invite data to Android's
// share sheet (ACTION_SEND).
package com.sy277.thirdsdk;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.sy277.app.core.data.model.share.InviteDataVo;

public class ShareHelper {
    private final Activity activity;
    private final Runnable onShared;

    public ShareHelper(Activity activity, Runnable onShared) {
        this.activity = activity;
        this.onShared = onShared;
    }

    /** ACTION_SEND reports no outcome, so opening the share sheet counts as shared. */
    public void showShare(InviteDataVo.DataBean data) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, new Gson().toJson(data));
        activity.startActivity(Intent.createChooser(send, null));
        onShared.run();
    }
}
