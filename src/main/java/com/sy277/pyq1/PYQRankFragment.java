/*
 * Shows two rank lists in a ViewPager under a pair of tab TextViews, each page being a
 * PYQChildRankFragment built with type 1 or 2. Tab taps, pager swipes and onSupportVisible all go
 * through setBg, which styles the tabs and records the choice in leftSelected, so tabs and page
 * stay in step. initView builds the pager, wires the listeners, selects the left tab, marks the
 * fragment initialized and then asks the view model for data. RankDataCallback stores that data in
 * two static LiveData fields, reached through the companion holder and shared by every instance of
 * this fragment.
 */
package com.sy277.pyq1;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.AppConstants;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app1.model.rank.RankListVo;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PYQRankFragment extends BaseFragment<ServerViewModel> {

    /**
     * The private constructor leaves this as the only holder; other classes reach the two static
     * LiveData fields through it.
     */
    public static final RankLiveDataHolder companion = new RankLiveDataHolder();

    /**
     * Static, so the value outlives any one fragment view; it stays null until RankDataCallback
     * stores getRanking_new from a response with data.
     */
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> newRankLiveData = new MutableLiveData(null);

    /**
     * Same lifetime as newRankLiveData; filled with getRanking_benefits by RankDataCallback.
     */
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> benefitsRankLiveData = new MutableLiveData(null);

    /**
     * Starts true to match the left tab and page 0; setBg is its only writer.
     */
    private boolean leftSelected = true;
    /**
     * Set at the end of initView; until then onSupportVisible leaves the views alone.
     */
    private boolean initialized;

    public static final class RankLiveDataHolder {
        private RankLiveDataHolder() {
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getNewRankLiveData() {
            return PYQRankFragment.newRankLiveData;
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getBenefitsRankLiveData() {
            return PYQRankFragment.benefitsRankLiveData;
        }
    }

    // Lets the tab click listeners update the tab styling.
    public static final void applyTabState(PYQRankFragment fragment, TextView leftTab, TextView rightTab, boolean selectLeft) {
        fragment.setBg(leftTab, rightTab, selectLeft);
    }

    /**
     * A flag of true highlights and disables the left tab and matches page 0. False does the same
     * for the right tab and page 1. The flag is kept in leftSelected so onSupportVisible can
     * restore it.
     */
    private final void setBg(TextView leftTab, TextView rightTab, boolean selectLeft) {
        this.leftSelected = selectLeft;
        // The selected tab is disabled, so tapping it again fires no click, while the other tab
        // stays tappable.
        leftTab.setEnabled(!selectLeft);
        rightTab.setEnabled(selectLeft);
        // dp2px turns 14 dp into pixels, about 28 px at density 2.
        float radius = SizeUtils.dp2px(14.0F);
        GradientDrawable primaryDrawable;
        if (selectLeft) {
            leftTab.setTextColor(Color.parseColor("#614dcf"));
            rightTab.setTextColor(Color.WHITE);
            primaryDrawable = new GradientDrawable();
            primaryDrawable.setShape(GradientDrawable.RECTANGLE);
            primaryDrawable.setColor(Color.WHITE);
            // The eight values are x/y radii for top-left, top-right, bottom-right and
            // bottom-left, so only the left tab's outer corners are rounded.
            primaryDrawable.setCornerRadii(new float[]{radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, radius, radius});
            leftTab.setBackground(primaryDrawable);
            // Clearing the other tab's background keeps both tabs from looking selected after a
            // switch.
            rightTab.setBackgroundColor(Color.TRANSPARENT);
        } else {
            rightTab.setTextColor(Color.parseColor("#614dcf"));
            leftTab.setTextColor(Color.WHITE);
            primaryDrawable = new GradientDrawable();
            primaryDrawable.setShape(GradientDrawable.RECTANGLE);
            primaryDrawable.setColor(Color.WHITE);
            // Mirror of the left case: only top-right and bottom-right are rounded.
            primaryDrawable.setCornerRadii(new float[]{0.0F, 0.0F, radius, radius, radius, radius, 0.0F, 0.0F});
            rightTab.setBackground(primaryDrawable);
            leftTab.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Nullable
    @Override
    public Object getStateEventKey() {
        return AppConstants.RANK_STATE_EVENT_KEY;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        View rootView = getRootView();
        if (rootView != null) {
            // Page 0 holds the type 1 list and page 1 the type 2 list; the tab listeners'
            // setCurrentItem(0) and setCurrentItem(1) rely on this order.
            List<BaseFragment> tabs = CollectionsKt.listOf(PYQChildRankFragment.companion.newInstance(1), PYQChildRankFragment.companion.newInstance(2));
            // Only the visible page is resumed.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(this.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NotNull
                @Override
                public Fragment getItem(int position) {
                    return tabs.get(position);
                }

                @Override
                public int getCount() {
                    // Must match the two entries in tabs, or getItem would index past the list.
                    return 2;
                }
            };
            ViewPager viewPager = rootView.findViewById(R.id.vp);
            viewPager.setAdapter(adapter);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(SizeUtils.dp2px(14.0F));
            drawable.setColor(Color.TRANSPARENT);
            // This draws a 1 px white outline with rounded corners around a transparent fill.
            drawable.setStroke(1, Color.WHITE);
            TableRow rankMi = rootView.findViewById(R.id.mi);
            rankMi.setBackground(drawable);

            rootView.findViewById(R.id.tvLeft).setOnClickListener(new LeftTabClickListener(rootView, this));
            rootView.findViewById(R.id.tvRight).setOnClickListener(new RightTabClickListener(rootView, this));
            // Runs LeftTabClickListener once so the first draw shows the left tab selected on page
            // 0.
            rootView.findViewById(R.id.tvLeft).performClick();

            ((ViewPager) rootView.findViewById(R.id.vp)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Swipes restyle the tabs too: position 0 selects the left tab, any other
                    // position the right.
                    setBg(rootView.findViewById(R.id.tvLeft), rootView.findViewById(R.id.tvRight), position == 0);
                }
            });
        }
        // Set even when rootView is null; onSupportVisible checks the root again itself.
        initialized = true;
        // The response reaches the static LiveData through RankDataCallback, not through fields of
        // this fragment.
        mViewModel.loadServerList(1, new RankDataCallback());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (initialized) {
            View rootView = getRootView();
            if (rootView != null) {
                ((ViewPager) rootView.findViewById(R.id.vp)).setCurrentItem(!leftSelected ? 1 : 0);
                setBg(rootView.findViewById(R.id.tvLeft), rootView.findViewById(R.id.tvRight), leftSelected);
            }
        }
    }

    @Override
    public int getContentResId() {
        return com.g277.yyb.R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return com.g277.yyb.R.layout.f_rank;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
