/*
 * Loads an image URL into an ImageView with Glide, showing a light grey fill while it loads and if
 * it fails.
 */
package com.sy277.app.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void loadImage(Context context, String url, ImageView target) {
        // One drawable serves as both the placeholder and the error image.
        ColorDrawable blank = new ColorDrawable(Color.LTGRAY);
        Glide.with(context).load(url).placeholder(blank).error(blank).into(target);
    }
}
