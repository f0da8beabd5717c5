/*
 * Handles a tap on the second coupon slot of a game card, in the same way as the first-slot
 * listener. A logged-in tap asks the holder's fragment to claim the coupon, sets its status to
 * "10" and greys out tvGet2 and iv2. A logged-out tap opens the login screen instead.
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

final class CouponTwoClickListener implements View.OnClickListener {

    /**
     * Holds the card binding, the second coupon and the holder, through which the fragment and
     * context are reached.
     */
    CouponTwoClickListener(RecommendItemNewGameItemBinding binding, CouponInfoVo coupon, GameInfoVo gameInfo, PYQNewGameItemHolder holder, NewGameVo newGame) {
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
                // The claim request runs only when initView found a fragment tag. The repaint
                // below happens in either case.
                fragment.getCoupon(this.coupon);
            }
            // Status "10" is the value onBindViewHolder rounds and checks for, so a rebind of this
            // coupon keeps the claimed look.
            coupon.setStatus("10");
            binding.tvGet2.setText(holder.getS(R.string.yiling));
            binding.tvGet2.setTextColor(ContextCompat.getColor(PYQNewGameItemHolder.contextOf(holder), R.color.cb6));
            binding.tvGet2.setBackgroundResource(R.drawable.bg_shape_white_8);
            binding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
        } else {
            FragmentHolderActivity.startFragmentInActivity(PYQNewGameItemHolder.contextOf(holder), new PYQLoginFragment());
        }
    }
}
