/*
 * Renders a game-detail welfare row as one fixed label from R.string.detail_row_welfare. The item
 * is not read, and taps do nothing.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.view.main.holder.TextItemHolder;

/** Game detail row: welfare. */
public class GameWelfareItemHolder extends TextItemHolder<GameWelfareVo> {
    public GameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameWelfareVo item) {
        return getS(R.string.detail_row_welfare);
    }
}
