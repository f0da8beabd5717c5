/*
 * Renders a game-detail gift card row as one fixed label from R.string.detail_row_card. The item
 * is not read, and taps do nothing.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.view.main.holder.TextItemHolder;

/** Game detail row: gift cards. */
public class GameCardItemHolder extends TextItemHolder<GameCardListVo> {
    public GameCardItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameCardListVo item) {
        return getS(R.string.detail_row_card);
    }
}
