/*
 * Shows a fixed-text alert for the returning-user gift; the positive button hands control back to
 * the caller through onClaim.
 */
package com.sy277.app1.core.view.dlg;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.g277.yyb.R;
import com.sy277.app1.model.main.OldUserBackVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The returning-user dialog; its claim button runs onClaim.
 */
public class OldUserBackDlgHelper {
    public void showDlg(Activity activity, OldUserBackVo.DataBean data, Function0<Unit> onClaim) {
        // The cancel button has no listener, so dismissing the dialog that way never runs onClaim.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.home_old_user_title)
                .setMessage(R.string.home_old_user_msg)
                .setPositiveButton(R.string.home_old_user_claim, (d, w) -> onClaim.invoke())
                .setNegativeButton(R.string.home_cancel, null)
                .show();
    }
}
