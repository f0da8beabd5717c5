/*
 * Renders a game-detail rebate row as one fixed label from R.string.detail_row_rebate. The item is
 * not read, and taps do nothing.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.view.main.holder.TextItemHolder;

/** Game detail row: rebates. */
public class GameRebateItemHolder extends TextItemHolder<GameRebateVo> {
    public GameRebateItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameRebateVo item) {
        return getS(R.string.detail_row_rebate);
    }
}
