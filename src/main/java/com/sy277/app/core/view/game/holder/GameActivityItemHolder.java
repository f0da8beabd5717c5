/*
 * Renders a game-detail activities row as one fixed label from R.string.detail_row_activity. The
 * item is not read, and taps do nothing.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.view.main.holder.TextItemHolder;

/** Game detail row: activities. */
public class GameActivityItemHolder extends TextItemHolder<GameActivityVo> {
    public GameActivityItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameActivityVo item) {
        return getS(R.string.detail_row_activity);
    }
}
