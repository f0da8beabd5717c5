/*
 * Handles a tap on the first coupon slot of a game card in the new-game carousel. With a logged-in
 * account, it asks the holder's fragment to claim the coupon. It then writes status "10" into the
 * coupon and repaints slot one in the grey claimed style that PYQNewGameItemHolder also uses for
 * status 10. Without a login it opens the login screen in a FragmentHolderActivity.
 */
package com.sy277.pyq1;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.pyq.PYQLoginFragment;
import com.sy277.app.databinding.RecommendItemNewGameItemBinding;
import com.sy277.app.account.AccountHistory;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.NewGameVo;

final class CouponOneClickListener implements View.OnClickListener {

    /**
     * Keeps the card binding, the coupon and the shared item holder. The holder supplies both the
     * fragment and the context at click time.
     */
    CouponOneClickListener(RecommendItemNewGameItemBinding binding, CouponInfoVo coupon, GameInfoVo gameInfo, PYQNewGameItemHolder holder, NewGameVo newGame) {
        this.binding = binding;
        this.coupon = coupon;
        this.holder = holder;
    }

    final RecommendItemNewGameItemBinding binding;

    final CouponInfoVo coupon;

    final PYQNewGameItemHolder holder;

    @Override
    public final void onClick(View view) {
        if (AccountHistory.getInstance().isLoggedIn()) {
            final PYQNewMainGamePageFragment fragment = holder.getFragment();
            if (null != fragment) {
                // When the holder has no fragment, the claim request is skipped, but the slot
                // below is still repainted as claimed.
                fragment.getCoupon(this.coupon);
            }
            // Writing "10" into the shared CouponInfoVo means a later rebind of this same object
            // parses status 10 and draws the claimed style again.
            coupon.setStatus("10");
            binding.tvGet1.setText(holder.getS(R.string.yiling));
            binding.tvGet1.setBackgroundResource(R.drawable.bg_shape_white_8);
            binding.tvGet1.setTextColor(ContextCompat.getColor(PYQNewGameItemHolder.contextOf(holder), R.color.cb6));
            binding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
        } else {
            FragmentHolderActivity.startFragmentInActivity(PYQNewGameItemHolder.contextOf(holder), new PYQLoginFragment());
        }
    }
}
