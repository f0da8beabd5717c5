package com.sy277.app.core.view.main.holder;

import android.content.Context;

import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;

/**
 * The scrolling notice row; the notice item carries no text, so the row is empty.
 */
public class LunBoGongGaoItemHolder extends TextItemHolder<LunBoGongGaoListVo> {
    public LunBoGongGaoItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(LunBoGongGaoListVo item) {
        return "";
    }
}
