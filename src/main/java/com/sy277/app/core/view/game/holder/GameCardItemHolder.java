package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;

/** Game detail row: gift cards. */
public class GameCardItemHolder extends TextRowHolder<GameCardListVo> {
    public GameCardItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameCardListVo item) {
        return getS(R.string.detail_row_card);
    }
}
