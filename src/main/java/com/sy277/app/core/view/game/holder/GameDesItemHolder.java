/*
 * Shows the game's description, read from the item's game info, as the row's only line of text.
 * The row keeps TextItemHolder's empty onClick.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.view.main.holder.TextItemHolder;

/** Game detail row: the description. */
public class GameDesItemHolder extends TextItemHolder<GameDesVo> {
    public GameDesItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameDesVo item) {
        return item.getGameInfo().getGame_description();
    }
}
