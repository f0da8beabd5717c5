/*
 * Every form of toast ends in showNormal, so all of them show as short toasts in the same way.
 */
package com.sy277.app.core.util;

import android.content.Context;
import android.widget.Toast;

import com.sy277.app.App;

/**
 * Short toasts. The forms without a Context use the application.
 */
public class ToastUtils {
    /**
     * The application context is used so the toast holds no Activity.
     */
    public static void showNormal(Context context, CharSequence text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(CharSequence text) {
        showNormal(App.getInstance(), text);
    }

    public static void showSuccess(Context context, int resId) {
        showNormal(context, context.getString(resId));
    }

    /**
     * Warnings and errors look the same as a normal toast; only the method name differs.
     */
    public static void showWarning(Context context, CharSequence text) {
        showNormal(context, text);
    }

    public static void showError(Context context, CharSequence text) {
        showNormal(context, text);
    }
}
