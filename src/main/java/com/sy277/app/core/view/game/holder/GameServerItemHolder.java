/*
 * Shows the R.string.detail_row_server label followed by the game's online time.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.view.main.holder.TextItemHolder;

/** Game detail row: the server opening time. */
public class GameServerItemHolder extends TextItemHolder<GameServerListVo> {
    public GameServerItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameServerListVo item) {
        // A null online_time leaves just the label, so the literal text "null" is never appended.
        return getS(R.string.detail_row_server) + (item.getGameInfo().online_time == null ? "" : item.getGameInfo().online_time);
    }
}
