/*
 * Opens the game detail page for one card's game in a FragmentHolderActivity, using the game id
 * and game type read from the GameInfoVo.
 */
package com.sy277.pyq1;

import android.view.View;

import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.pyq.PYQGameDetailInfoFragment;
import com.sy277.app1.model.main.recommend.NewGameVo;

final class GameClickListener implements View.OnClickListener {

    GameClickListener(GameInfoVo game, PYQNewGameItemHolder holder, NewGameVo newGame) {
        this.game = game;
        this.holder = holder;
    }

    final GameInfoVo game;

    final PYQNewGameItemHolder holder;

    @Override
    public final void onClick(View view) {
        // The holder is used only to supply the context needed to start the activity.
        FragmentHolderActivity.startFragmentInActivity(PYQNewGameItemHolder.contextOf(holder), PYQGameDetailInfoFragment.newInstance(game.getGameid(), game.getGame_type()));
    }
}
