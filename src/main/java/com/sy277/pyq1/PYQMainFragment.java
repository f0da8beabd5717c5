/*
 * Hosts the main page: four tab rows that swap child list fragments inside childContainer, an
 * optional header image read from a style directory, and a one-time returning-user dialog.
 * initView binds bd first. bindView then labels the rows, hides rows from the configured tab
 * types, and clicks row 1, so tab 1 is showing from the start. Each tap runs setCheckStyle and
 * then initFragment, which builds that tab's fragment on first use and hands it to
 * changeTabFragment. currentFragment records which child is on screen and is shared by every
 * switch.
 */
package com.sy277.pyq1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.g277.yyb.R;
import com.google.gson.Gson;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.databinding.FragmentMainBinding;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.utils.cache.KeyValueFileStore;
import com.sy277.app.utils.file.StyleFileHelper;
import com.sy277.app1.core.view.dlg.OldUserBackDlgHelper;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.pyq.PYQConfig;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主页
 */
public final class PYQMainFragment extends BaseFragment<com.sy277.app.core.vm.main.MainViewModel> {
    /**
     * Set once in initView. Every method below reads it, so
     * none of them may run before initView.
     */
    @NotNull
    public FragmentMainBinding bd;
    /**
     * The child now on screen. It is null until the first switch, so changeTabFragment checks it
     * before hiding anything.
     */
    private BaseListFragment<?> currentFragment;
    /**
     * Tab children are created on first use and kept, so a later tap reuses the same instance and
     * its state instead of building a new one.
     */
    @Nullable
    private BaseListFragment<?> tab1Fragment;
    @Nullable
    private BaseListFragment<?> tab2Fragment;
    @Nullable
    private BaseListFragment<?> tab3Fragment;
    @Nullable
    private BaseListFragment<?> tab4Fragment;

    /**
     * Wires each row to highlight itself and then switch to its fragment. setViewPagerContent runs
     * before the click, so labels and disabled rows are in place before tab 1 opens.
     */
    private final void bindView() {
        bd.rlTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PYQMainFragment.this.setCheckStyle(1);
                PYQMainFragment.this.initFragment(1);
            }
        });
        bd.rlTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PYQMainFragment.this.setCheckStyle(2);
                PYQMainFragment.this.initFragment(2);
            }
        });
        bd.rlTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PYQMainFragment.this.setCheckStyle(3);
                PYQMainFragment.this.initFragment(3);
            }
        });
        bd.rlTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PYQMainFragment.this.setCheckStyle(4);
                PYQMainFragment.this.initFragment(4);
            }
        });
        setViewPagerContent();
        // Fires row 1's listener so the page starts with a selected tab and a visible child.
        bd.rlTab1.performClick();
    }

    private final void changeTabFragment(BaseListFragment<?> baseChildFragment) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (this.currentFragment == baseChildFragment) {
            return;
        }
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // A fragment is added only the first time it is used. Later switches show the kept
        // instance, so it is never added to the container twice.
        if (!baseChildFragment.isAdded()) {
            if (this.currentFragment != null) {
                beginTransaction.hide(this.currentFragment);
            }
            // commitAllowingStateLoss lets the switch go through even after the host's state was
            // saved, at the cost that the switch may not survive a restore.
            beginTransaction.add(R.id.childContainer, baseChildFragment).commitAllowingStateLoss();
        } else {
            if (this.currentFragment != null) {
                beginTransaction.hide(this.currentFragment);
            }
            beginTransaction.show(baseChildFragment).commitAllowingStateLoss();
        }
        // Recorded after the commit so the next switch knows which child to hide.
        this.currentFragment = baseChildFragment;
    }

    private final void getOldUserBack() {
        // Once SHOW_OLD_USER_BACK is true, no request is made again. A logged-out user makes no
        // request at all.
        if (!MMKV.defaultMMKV().decodeBool("SHOW_OLD_USER_BACK", false)) {
            AccountHistory accountHistory = AccountHistory.getInstance();
            Intrinsics.checkNotNullExpressionValue(accountHistory, "UserInfoModel.getInstance()");
            if (accountHistory.isLoggedIn()) {
                this.mViewModel.loadOldUserBack(new ResultCallback<OldUserBackVo>() {
                    @Override
                    public void onSuccess(@NotNull OldUserBackVo data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        if (data.isStateOK()) {
                            final OldUserBackVo.DataBean dataBean = data.getData();
                            if (dataBean != null) {
                                // The flag is written before the dialog appears, so the offer is
                                // not repeated even if the user closes the dialog without
                                // claiming.
                                MMKV.defaultMMKV().encode("SHOW_OLD_USER_BACK", true);
                                OldUserBackDlgHelper oldUserBackDlgHelper = new OldUserBackDlgHelper();
                                SupportActivity supportActivity = PYQMainFragment.this._mActivity;
                                Intrinsics.checkNotNullExpressionValue(supportActivity, "_mActivity");
                                // The function passed to the dialog claims the reward with this
                                // dataBean's mt_record_id when invoked. dataBean is final so the
                                // callback can capture it.
                                oldUserBackDlgHelper.showDlg(supportActivity, dataBean, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // invoke must return Unit, so the actual work is done in
                                        // invoke2.
                                        invoke2();
                                        return Unit.INSTANCE;
                                    }

                                    public final void invoke2() {
                                        MainViewModel viewModel = PYQMainFragment.this.mViewModel;
                                        if (viewModel != null) {
                                            viewModel.claimOldUserBack(dataBean.getMt_record_id());
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Maps the type at position to a label. Types 1 and any unknown value give jingpingfuli, 2
     * gives baolizhuanqu, 3 gives h5youxi, and 1234 gives haoyoutuijian. Example: the list [1234,
     * 1] at position 0 yields haoyoutuijian.
     */
    private final String getTitle(List<Integer> list, int position) {
        int type = list.get(position).intValue();
        return type != 1 ? type != 2 ? type != 3 ? type != 1234 ? getS(R.string.jingpingfuli) : getS(R.string.haoyoutuijian) : getS(R.string.h5youxi) : getS(R.string.baolizhuanqu) : getS(R.string.jingpingfuli);
    }

    /**
     * Tab 1 uses PYQNewMainGamePageFragment, while tabs 2 to 4 use
     * PYQMainGamePageFragment.newInstance with 1, 2 and 3. Any other tab number does nothing.
     */
    private final void initFragment(int tab) {
        if (tab != 1) {
            if (tab != 2) {
                if (tab != 3) {
                    if (tab == 4) {
                        if (this.tab4Fragment == null) {
                            this.tab4Fragment = PYQMainGamePageFragment.newInstance(3);
                        }
                        if (this.tab4Fragment != null) {
                            changeTabFragment(this.tab4Fragment);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (this.tab3Fragment == null) {
                    this.tab3Fragment = PYQMainGamePageFragment.newInstance(2);
                }
                if (this.tab3Fragment != null) {
                    changeTabFragment(this.tab3Fragment);
                    return;
                }
                return;
            }
            if (this.tab2Fragment == null) {
                this.tab2Fragment = PYQMainGamePageFragment.newInstance(1);
            }
            if (this.tab2Fragment != null) {
                changeTabFragment(this.tab2Fragment);
                return;
            }
            return;
        }
        if (this.tab1Fragment == null) {
            this.tab1Fragment = new PYQNewMainGamePageFragment();
        }
        changeTabFragment(this.tab1Fragment);
    }

    /**
     * Drops the custom header image and collapses the view so it takes no space.
     */
    private final void setAppDefaultStyle() {
        bd.ivTopBg.setImageBitmap(null);
        bd.ivTopBg.setVisibility(View.GONE);
    }

    /**
     * Reads the saved style JSON from the style directory and applies a header only when it
     * carries app_header_info; otherwise the default header is used. A null directory changes
     * nothing. An exception while reading or parsing is only printed, leaving the header as it
     * was.
     */
    private final void setAppStyle() {
        File styleDir = StyleFileHelper.getStyleDir(this._mActivity);
        if (styleDir != null) {
            if (!styleDir.exists()) {
                // Made here when missing, before the store is opened on it.
                styleDir.mkdirs();
            }
            try {
                KeyValueFileStore store = KeyValueFileStore.open(styleDir);
                // A null JSON string makes Gson return null, which falls through to the default
                // style.
                SplashVo.AppStyleVo.DataBean dataBean = (SplashVo.AppStyleVo.DataBean) new Gson().fromJson(store.getString("APP_STYLE_CONFIGS_JSON_KEY"), new AppStyleTypeToken().getType());
                if (dataBean != null && dataBean.getApp_header_info() != null) {
                    setAppStyleInfo(dataBean);
                } else {
                    setAppDefaultStyle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows img_main_page_top_bg.png from the style directory across the full width. Any failure, including a missing or unreadable image, lands in the catch and
     * restores the default header.
     */
    private final void setAppStyleInfo(SplashVo.AppStyleVo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        try {
            setStatusBar(0);
            bd.ivTopBg.setVisibility(View.VISIBLE);
            Bitmap originalBitmap = BitmapFactory.decodeFile(new File(StyleFileHelper.getStyleDir(this._mActivity), "img_main_page_top_bg.png").getPath());
            // A null bitmap from decodeFile fails this check and throws, and the catch then
            // restores the default header.
            Intrinsics.checkNotNullExpressionValue(originalBitmap, "originalBitmap");
            // Example: a 750 by 300 image on a 1080-pixel-wide screen gives 300 / 750 × 1080 =
            // 432. The 1.0f forces float division, since integer 300 / 750 would be 0.
            int width = originalBitmap.getWidth();
            // scale the image height to the screen width, keeping its aspect ratio
            int height = (int) (originalBitmap.getHeight() * 1.0f / width * ScreenUtils.getScreenWidth(this._mActivity));
            // The width follows the container while the height is the computed value.
            bd.ivTopBg.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            bd.ivTopBg.setImageBitmap(originalBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            setAppDefaultStyle();
        }
    }

    /**
     * Highlights row tab: its label is 17sp and bold, with its indicator visible. Every other row
     * is 14sp and regular, with its indicator gone. A value outside 1 to 4
     * leaves all rows unselected.
     */
    private final void setCheckStyle(int tab) {
        bd.tvTab1.setTextSize(tab == 1 ? 17.0f : 14.0f);
        bd.tvTab2.setTextSize(tab == 2 ? 17.0f : 14.0f);
        bd.tvTab3.setTextSize(tab == 3 ? 17.0f : 14.0f);
        bd.tvTab4.setTextSize(tab == 4 ? 17.0f : 14.0f);
        bd.tvTab1.getPaint().setFakeBoldText(tab == 1);
        bd.tvTab2.getPaint().setFakeBoldText(tab == 2);
        bd.tvTab3.getPaint().setFakeBoldText(tab == 3);
        bd.tvTab4.getPaint().setFakeBoldText(tab == 4);
        bd.vTab1.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        bd.vTab2.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        bd.vTab3.setVisibility(tab == 3 ? View.VISIBLE : View.GONE);
        bd.vTab4.setVisibility(tab == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the tab type list from PYQConfig, mapping 0 to 1234, and falls back to 1234, 1, 2, 3
     * when the config gives none. Labels follow list order, and only the first four entries get
     * one. Example: config [0, 2] gives [1234, 2]; row 1 reads haoyoutuijian and row 2 reads
     * baolizhuanqu, while rows 2 and 4 are hidden because types 1 and 3 are absent.
     */
    private final void setViewPagerContent() {
        ArrayList<Integer> tabTypes = new ArrayList<>();
        for (Number number : PYQConfig.Companion.getTabTypes()) {
            int tabType = number.intValue();
            // Type 0 is stored as 1234, so a configured 0 labels its row haoyoutuijian and keeps
            // row 1 visible.
            if (tabType == 0) {
                tabTypes.add(1234);
            } else {
                tabTypes.add(Integer.valueOf(tabType));
            }
        }
        // Without this default, an empty config would leave every row unlabeled and hidden.
        if (tabTypes.isEmpty()) {
            tabTypes.add(1234);
            tabTypes.add(1);
            tabTypes.add(2);
            tabTypes.add(3);
        }
        int size = tabTypes.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                bd.tvTab1.setText(getTitle(tabTypes, i));
            } else if (i == 1) {
                bd.tvTab2.setText(getTitle(tabTypes, i));
            } else if (i == 2) {
                bd.tvTab3.setText(getTitle(tabTypes, i));
            } else if (i == 3) {
                bd.tvTab4.setText(getTitle(tabTypes, i));
            }
        }
        // Row visibility follows which types are present, not their order: row 1 needs 1234, and
        // rows 2 to 4 need 1, 2 and 3. A missing type makes its row INVISIBLE so the other
        // rows keep their places. It is also disabled so it ignores taps.
        if (!tabTypes.contains(1234)) {
            bd.rlTab1.setVisibility(View.INVISIBLE);
            bd.rlTab1.setEnabled(false);
        }
        if (!tabTypes.contains(1)) {
            bd.rlTab2.setVisibility(View.INVISIBLE);
            bd.rlTab2.setEnabled(false);
        }
        if (!tabTypes.contains(2)) {
            bd.rlTab3.setVisibility(View.INVISIBLE);
            bd.rlTab3.setEnabled(false);
        }
        if (!tabTypes.contains(3)) {
            bd.rlTab4.setVisibility(View.INVISIBLE);
            bd.rlTab4.setEnabled(false);
        }
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        // This page has no state event key.
        return null;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        this.bd = FragmentMainBinding.bind(getRootView());
        showSuccess();
        // Tabs are set up before the header style and the returning-user check, so a child is
        // already showing when those run.
        bindView();
        setAppStyle();
        // Runs on each view creation; the stored flag stops the dialog after it has been shown
        // once.
        getOldUserBack();
    }

    @Override
    protected void onUserReLogin() {
        // A new login may belong to a returning user, so the offer check runs again unless the
        // flag is already set.
        super.onUserReLogin();
        getOldUserBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
