/*
 * Renders the end-of-list footer as one fixed label from R.string.detail_no_more. The item is not
 * read, and taps do nothing.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;

/** List footer: no more data. */
public class GameNoMoreItemHolder extends TextItemHolder<NoMoreDataVo> {
    public GameNoMoreItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(NoMoreDataVo item) {
        return getS(R.string.detail_no_more);
    }
}
