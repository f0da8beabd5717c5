/*
 * Binds the like-list row: it fills one LinearLayout with a text row per liked game, and each row
 * starts that game's detail page through _mFragment.
 */
package com.sy277.pyq;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.g277.yyb.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;

/**
 * Game detail row: games the player may also like; a tap opens that game's detail.
 */
public class PYQGameLikeItemHolder extends AbsItemHolder<GameLikeListVo, AbsHolder> {
    public PYQGameLikeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_like;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, GameLikeListVo item) {
        LinearLayout list = holder.itemView.findViewById(R.id.ll_like_games);
        // Rows are recycled, so clearing first keeps each bind from appending another copy of the
        // games.
        list.removeAllViews();
        for (GameInfoVo game : item.getGameInfo().getLike_game_list()) {
            TextView row = (TextView) View.inflate(mContext, R.layout.item_text_row, null);
            row.setText(game.getGamename());
            // The lambda reads id and type from its captured game when the row is tapped, so each
            // row opens its own game.
            row.setOnClickListener(v -> _mFragment.start(PYQGameDetailInfoFragment.newInstance(game.getGameid(), game.getGame_type())));
            list.addView(row);
        }
    }
}
