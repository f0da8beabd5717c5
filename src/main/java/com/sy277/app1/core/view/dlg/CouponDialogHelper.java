/*
 * Shows a two-button alert for the coupon outcomes; both public methods share one builder and
 * differ only in the message resource.
 */
package com.sy277.app1.core.view.dlg;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.g277.yyb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The coupon dialogs; their button (onGo) leads to the user's coupons.
 */
public class CouponDialogHelper {
    public void showHasGetDialog(Activity activity, Function0<Unit> onGo) {
        show(activity, R.string.home_coupon_has_got, onGo);
    }

    public void showSuccessDialog(Activity activity, Function0<Unit> onGo) {
        show(activity, R.string.home_coupon_claimed, onGo);
    }

    private void show(Activity activity, int message, Function0<Unit> onGo) {
        // onGo runs only from the positive button; the negative button has a null listener, so
        // tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.home_coupon_go, (d, w) -> onGo.invoke())
                .setNegativeButton(R.string.home_cancel, null)
                .show();
    }
}
