package com.sy277.app.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void loadImage(Context context, String url, ImageView target) {
        Glide.with(context).load(url).into(target);
    }
}
