package com.sy277.app.core.view.main.holder;

import android.content.Context;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameSearchFragment;

/**
 * The search bar: shows the suggested word (or the hint); a tap opens the game search.
 */
public class GameSearchItemHolder extends TextItemHolder<GameSearchVo> {
    public GameSearchItemHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(GameSearchVo item) {
        return item.getGameSearch() != null ? item.getGameSearch() : getS(R.string.home_search_hint);
    }

    @Override
    protected void onClick(GameSearchVo item) {
        FragmentHolderActivity.startFragmentInActivity(mContext, GameSearchFragment.newInstance(4));
    }
}
