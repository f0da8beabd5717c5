/*
 * Binds one "new games" recommendation row: a title plus a pager built from one freshly inflated
 * card per game in the item's data. Each card shows the icon, name, genre and online time, and up
 * to two coupon slots taken from the first two entries of the game's coupon list. All listeners
 * share this holder and reach the fragment through getFragment and the context through contextOf.
 * The fragment is read from the tags map in initView. A coupon counts as claimed when its rounded
 * status is 10, which is the value the coupon listeners write after a claim.
 */
package com.sy277.pyq1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.g277.yyb.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ui.DensityUtils;
import com.sy277.app.databinding.RecommendItemNewGameBinding;
import com.sy277.app.databinding.RecommendItemNewGameItemBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.core.view.main.holder.MyPagerAdapter;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.NewGameVo;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PYQNewGameItemHolder extends AbsItemHolder<NewGameVo, PYQNewGameItemHolder.VHolder> {
    /**
     * Set in initView from the R.id.tag_fragment tag. It stays null if that tag is absent, and the
     * coupon listeners check for that.
     */
    @Nullable
    private PYQNewMainGamePageFragment fragment;

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    public PYQNewGameItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final NewGameVo item) {
        // The binding is null only when VHolder was built from a null view; then nothing is bound.
        RecommendItemNewGameBinding bd = holder.getBd();
        if (null == bd) return;
        bd.tvTitle.setText(item.getTitle());
        // Each card is 251dp wide and 120dp tall. The same pixel width feeds the page ratio passed
        // to the adapter.
        final int pageW = DensityUtils.dp2px(mContext, 251f);
        List<View> viewList = new ArrayList<>();
        // Cards are inflated anew on every bind, one per game, and added to the pager in list
        // order.
        for (final GameInfoVo gameInfoVo : item.getData()) {
            final RecommendItemNewGameItemBinding binding = RecommendItemNewGameItemBinding.inflate(LayoutInflater.from(mContext));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(pageW, DensityUtils.dp2px(mContext, 120f)));
            GlideUtils.loadImage(mContext, gameInfoVo.getGameicon(), binding.iv);
            binding.tvName.setText(gameInfoVo.getGamename());
            binding.tvType.setText(gameInfoVo.getGenre_str());
            binding.tvOnline.setText(gameInfoVo.online_time + getS(R.string.shangxian));

            final ArrayList<CouponInfoVo> coupon_list = gameInfoVo.coupon_list;
            // Both slots start disabled and are enabled only when the list has an entry at that
            // index. So a null or empty list leaves both slots inert, and a single coupon leaves
            // slot two without a listener.
            binding.iv1.setEnabled(false);
            binding.iv2.setEnabled(false);
            if (null != coupon_list) {
                if (coupon_list.size() > 0) {
                    final CouponInfoVo couponInfoVo = coupon_list.get(0);
                    binding.iv1.setEnabled(true);
                    // A null amount shows "0". Otherwise a trailing ".0" is dropped, so "5.0" shows as
                    // "5" and "10.05" stays as it is.
                    binding.tvPrice1.setText(null == couponInfoVo.getAmount() ? "0" : couponInfoVo.getAmount().replaceAll("\\.0+$", ""));
                    binding.iv1.setOnClickListener(new CouponOneClickListener(binding, couponInfoVo, gameInfoVo, this, item));
                    binding.tvInfo1.setText(couponInfoVo.getUse_cdt_2());
                    String statusText = couponInfoVo.getStatus();
                    // The status text is parsed as a float and rounded, so "10", "10.0" and "9.6"
                    // all give 10. A null or unparsable status falls back to 0, which shows the
                    // claim button.
                    Float statusValue = null != statusText ? StringsKt.toFloatOrNull(statusText) : null;
                    int status = null != statusValue ? MathKt.roundToInt(statusValue) : 0;
                    // status 10: coupon already claimed
                    if (status == 10) {
                        binding.tvGet1.setText(getS(R.string.yiling));
                        binding.tvGet1.setBackgroundResource(R.drawable.bg_shape_white_8);
                        binding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                        binding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                    } else {
                        // Any status other than 10 shows the unclaimed style and the claim text.
                        binding.tvGet1.setText(getS(R.string.lingqu));
                        binding.tvGet1.setBackgroundResource(R.drawable.bg_shape_main_7);
                        binding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.main));
                        binding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon);
                    }

                }
                // Slot two repeats the slot-one logic for index 1, using the tvGet2, tvPrice2,
                // tvInfo2 and iv2 views.
                if (coupon_list.size() > 1) {
                    binding.iv2.setEnabled(true);
                    final CouponInfoVo couponInfoVo = coupon_list.get(1);
                    binding.tvPrice2.setText(null == couponInfoVo.getAmount() ? "0" : couponInfoVo.getAmount().replaceAll("\\.0+$", ""));
                    binding.iv2.setOnClickListener(new CouponTwoClickListener(binding, couponInfoVo, gameInfoVo, this, item));
                    binding.tvInfo2.setText(couponInfoVo.getUse_cdt_2());
                    String statusText = couponInfoVo.getStatus();
                    Float statusValue = null != statusText ? StringsKt.toFloatOrNull(statusText) : null;
                    int status = null != statusValue ? MathKt.roundToInt(statusValue) : 0;
                    if (status == 10) {
                        binding.tvGet2.setText(getS(R.string.yiling));
                        binding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                        binding.tvGet2.setBackgroundResource(R.drawable.bg_shape_white_8);
                        binding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                    } else {
                        binding.tvGet2.setText(getS(R.string.lingqu));
                        binding.tvGet2.setBackgroundResource(R.drawable.bg_shape_main_7);
                        binding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.main));
                        binding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon);
                    }

                }
            }
            // The v view carries the card-level click that opens the game detail page, separate
            // from the two coupon slots.
            binding.v.setOnClickListener(new GameClickListener(gameInfoVo, this, item));
            viewList.add(binding.getRoot());
        }
        // page width as a fraction of the screen width
        final float ratio = pageW * 1.0F / ScreenUtils.getScreenWidth();
        // For example, at density 3 the page width is 753px; on a 1080px-wide screen the ratio is
        // about 0.697. The adapter receives the card views in order along with that ratio.
        bd.vp.setAdapter(new MyPagerAdapter(viewList, ratio, false));
    }

    @Override
    protected void initView(@Nullable View view) {
        super.initView(view);
        // Runs before any bind, so the fragment is in place before any coupon listener can read
        // it.
        this.fragment = (PYQNewMainGamePageFragment) tags.get(R.id.tag_fragment);
    }

    @Nullable
    public final PYQNewMainGamePageFragment getFragment() {
        return this.fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_new_game;
    }

    /**
     * Wraps the row view's RecommendItemNewGameBinding, which is null when it was constructed with
     * a null view.
     */
    public static final class VHolder extends AbsHolder {

        @Nullable
        private final RecommendItemNewGameBinding binding;

        @Nullable
        public final RecommendItemNewGameBinding getBd() {
            return this.binding;
        }

        public VHolder(@Nullable View view) {
            super(view);
            this.binding = view != null ? RecommendItemNewGameBinding.bind(view) : null;
        }
    }

    /**
     * Gives the listener classes the holder's mContext, which they use to resolve colours and to
     * start activities.
     */
    public static final Context contextOf(PYQNewGameItemHolder holder) {
        return holder.mContext;
    }
}
