package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.sy277.app.core.view.main.holder.TextItemHolder;
import com.sy277.app1.model.main.recommend.JYVo;

/**
 * The recommend page's trade goods row; its goods carry nothing to show, so the row is empty.
 */
public class JYItemHolder extends TextItemHolder<JYVo> {
    public JYItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(JYVo item) {
        return "";
    }
}
