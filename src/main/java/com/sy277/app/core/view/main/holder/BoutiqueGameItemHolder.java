/*
 * Builds the boutique row from the R.string.home_boutique title followed by the recommended games'
 * names. GameNames.of does the joining, so two games give "title：A、B".
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;

/**
 * The boutique row: the recommended games' names.
 */
public class BoutiqueGameItemHolder extends TextItemHolder<BoutiqueGameListVo> {
    public BoutiqueGameItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(BoutiqueGameListVo item) {
        return GameNames.of(getS(R.string.home_boutique), item.getData());
    }
}
