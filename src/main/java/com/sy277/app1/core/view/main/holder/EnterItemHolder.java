package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.sy277.app.core.view.main.holder.TextItemHolder;
import com.sy277.app1.model.main.recommend.EnterVo;

/**
 * The recommend page's entry row; the entry item carries nothing to show, so the row is empty.
 */
public class EnterItemHolder extends TextItemHolder<EnterVo> {
    public EnterItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(EnterVo item) {
        return "";
    }
}
