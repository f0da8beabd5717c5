/*
 * Renders a game-detail trial task row as one fixed label from R.string.detail_row_try. The item
 * is not read, and taps do nothing.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.main.holder.TextItemHolder;

/** Game detail row: a trial task. */
public class GameTryItemHolder extends TextItemHolder<TryGameItemVo.DataBean> {
    public GameTryItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(TryGameItemVo.DataBean item) {
        return getS(R.string.detail_row_try);
    }
}
