/*
 * Small view and text helpers: setting a bitmap on an ImageView, shortening large counts, and
 * checking for a network URL that has a host.
 */
package com.sy277.app.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

public class CommonUtils {
    public static void setBackgroundImage(ImageView imageView, Bitmap bitmap) {
        // A null view is ignored.
        if (imageView != null) imageView.setImageBitmap(bitmap);
    }

    /** 12345 gives "1.2万". */
    public static String formatCount(int count) {
        // Counts below 10000 are shown as they are. From 10000 up the count is divided by 10000
        // and shown with one decimal, so 99999 gives "10.0万". The decimal separator follows the
        // default locale.
        return count < 10000 ? String.valueOf(count) : String.format("%.1f万", count / 10000f);
    }

    /** An http(s) URL with a host. */
    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url) && !TextUtils.isEmpty(Uri.parse(url).getHost());
    }
}
