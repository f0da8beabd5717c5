package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.sy277.app.core.data.model.game.detail.GameDesVo;

/** Game detail row: the description. */
public class GameDesItemHolder extends TextRowHolder<GameDesVo> {
    public GameDesItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameDesVo item) {
        return item.getGameInfo().getGame_description();
    }
}
