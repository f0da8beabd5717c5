/*
 * Renders the recommend page's footer as one fixed localized string; BottomVo carries no data, so
 * every footer shows the same text.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.view.main.holder.TextItemHolder;
import com.sy277.app1.model.main.recommend.BottomVo;

/**
 * The recommend page's footer.
 */
public class BottomItemHolder extends TextItemHolder<BottomVo> {
    public BottomItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(BottomVo item) {
        return getS(R.string.home_bottom);
    }
}
