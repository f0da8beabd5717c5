/*
 * Shows a game's detail page: a collapsing header with the icon, name, labels, size, discount and
 * Q&A counts; a single-tab pager whose list holds description, server, similar-game and footer
 * items; and a bottom bar for favouriting, commenting and downloading. initView reads the game id
 * and type, binds every view, then fetches the game info. The success callback fills the header,
 * rebuilds the list and registers a download listener on a background thread. Listener callbacks
 * are posted to the UI thread and turned into button text. The shared gameInfo field stays null
 * until the first successful fetch, so the comment, favourite and download handlers return early
 * until then.
 */
package com.sy277.pyq;

import app.tracker.core.DownloadTracker;

import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.g277.yyb.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.adapter.SimplePagerAdapter;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.event.model.EventMessage;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.game.holder.GameActivityItemHolder;
import com.sy277.app.core.view.game.holder.GameCardItemHolder;
import com.sy277.app.core.view.game.holder.GameDesItemHolder;
import com.sy277.app.core.view.game.holder.GameRebateItemHolder;
import com.sy277.app.core.view.game.holder.GameServerItemHolder;
import com.sy277.app.core.view.game.holder.GameTryItemHolder;
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.download.DownloadInfo;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.download.DownloadTaskManager;
import com.sy277.app.config.AppConfig;
import com.sy277.app.config.AppConstants;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app.utils.PackageUtils;
import com.sy277.app.utils.sp.SpHelper;
import com.sy277.app.widget.appbar.AppBarOffsetListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseFragment bound to GameViewModel, which makes the network calls, and is the single
 * click listener for the download button, its progress bar and the ask button, all routed through
 * onClick.
 */
public class PYQGameDetailInfoFragment extends BaseFragment<GameViewModel> implements View.OnClickListener {

    /**
     * Gets "_" plus the game id appended in initView once the arguments are read.
     */
    private String logTag = PYQGameDetailInfoFragment.class.getSimpleName();

    protected int gameId;
    /**
     * Starts from the "game_type" argument and is overwritten by the server's value on each
     * successful fetch. Value 1 hides the discount and uses outlined labels; value 3 hides the
     * size, changes the button label and opens the download URL in a browser.
     */
    protected int gameType;

    /**
     * Kept in step with the favourite button by setGameViewFavorite, which only updates it while
     * favoriteView exists.
     */
    boolean isFavorited = false;
    /**
     * Time in milliseconds of the last accepted download tap, used by download() to drop taps that
     * come 500 ms or less after it.
     */
    private long lastDownloadTime = 0;

    /**
     * Remembers, per tab position, whether the badge margin has already been set, so setMsgMargin
     * runs at most once per position.
     */
    private SparseArray<Boolean> tabBadgeShown = new SparseArray<>();

    private SwipeRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView bgImage;
    private LinearLayout titleLayout;
    private TextView titleBottomLine;

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private FrameLayout downloadLayout;
    private ProgressBar downloadProgress;
    private TextView downloadText;

    private FrameLayout commentTipsLayout;

    private TextView favoriteView;
    private TextView shareView;
    private String gameTitle;

    private ImageView shareIcon;
    private ImageView downloadManagerIcon;
    private View downloadTipView;

    private ImageView gameIconView;

    private TextView nameView;
    private LinearLayout typeLayout;

    private TextView sizeView;
    private View midLine;
    private TextView introView;


    private FrameLayout cloudLayout;


    private FrameLayout discountLayout;
    private LinearLayout discountContainer;
    private TextView discountView;
    private TextView discountSuffixView;
    private LinearLayout recycleDiscountLayout;

    private TextView playerCountView;
    private TextView solvedCountView;
    private TextView askButton;
    private SimplePagerAdapter pagerAdapter;
    private BaseRecyclerAdapter recyclerAdapter;

    private RecyclerView recyclerView;

    /**
     * Latest game info from the server; null until getGameInfoData succeeds, and replaced whole on
     * every refresh.
     */
    private GameInfoVo gameInfo;

    /**
     * Packs the id and type under the keys "gameid" and "game_type", the same keys initView reads
     * back.
     */
    public static PYQGameDetailInfoFragment newInstance(int gameid, int game_type) {
        PYQGameDetailInfoFragment fragment = new PYQGameDetailInfoFragment();
        Bundle args = new Bundle();
        args.putInt("gameid", gameid);
        args.putInt("game_type", game_type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object getStateEventKey() {
        return AppConstants.STATE_EVENT_KEY_GAME_DETAIL;
    }

    @Override
    protected String getStateEventTag() {
        // Uses the game id, so the tag reflects the real id only after initView has read the
        // arguments.
        return String.valueOf(gameId);
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_detail_info_pyq;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The arguments must be read before anything else, because gameId and gameType feed the
        // state tag, the download label and the first fetch.
        if (getArguments() != null) {
            gameId = getArguments().getInt("gameid");
            gameType = getArguments().getInt("game_type");
            boolean isFromSDK = getArguments().getBoolean("isFromSDK", false);
            String sdkPackageName = getArguments().getString("SDKPackageName");
            logTag += "_" + gameId;
        }
        super.initView(savedInstanceState);
        // Views are bound before the first fetch because the fetch callback writes into
        // recyclerAdapter and the header views that bindViews creates.
        bindViews();
        getNewWorkData();
    }

    private void bindViews() {
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        appBarLayout = findViewById(R.id.appBarLayout);
        collapsingToolbarLayout = findViewById(R.id.collapsing);
        bgImage = findViewById(R.id.iv_game_bg);
        titleLayout = findViewById(R.id.ll_game_title);
        titleBottomLine = findViewById(R.id.title_bottom_line);
        titleBottomLine.setVisibility(View.GONE);

        FrameLayout flTabParent = findViewById(R.id.fl_tab_layout);
        tabLayout = findViewById(R.id.sliding_tab_layout);
        viewPager = findViewById(R.id.viewpager);

        commentTipsLayout = findViewById(R.id.fl_write_comment_tips);

        initActionBackBarAndTitle("");

        bindGameTitleViews();

        bindGameInfoViews();

        bindGameDownloadViews();
        // The spinner cycles through the app's main colour and four stock holo colours; the offset
        // call starts it 20px above the top and lets it travel down to 100px.
        refreshLayout.setColorSchemeResources(R.color.color_main, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshLayout.setProgressViewOffset(true, -20, 100);
        // A pull to refresh repeats the initial fetch; the spinner is stopped in the fetch
        // callback's onAfter.
        refreshLayout.setOnRefreshListener(() -> {
            getNewWorkData();
        });

        initViewPager();
    }


    private void bindGameDownloadViews() {
        favoriteView = findViewById(R.id.tv_game_detail_favorite);

        downloadLayout = findViewById(R.id.fl_download);
        downloadProgress = findViewById(R.id.download_progress);
        ImageView downloadIcon = findViewById(R.id.iv_download);
        downloadText = findViewById(R.id.tv_download);

        shareView = findViewById(R.id.tv_game_detail_share);
        // Gives the download button a pill shape with a 39dp corner radius filled with the main
        // colour.
        if (downloadLayout != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(density * 39);
            drawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
            downloadLayout.setBackground(drawable);
        }

        if (downloadLayout != null && downloadProgress != null) {
            downloadLayout.setOnClickListener(this);
            downloadProgress.setOnClickListener(this);
        }

        if (downloadText != null) {
            // Type 3 games get their own start label here; every other type gets the download-now
            // label from setGameTag.
            if (gameType == 3) {
                downloadText.setText(getS(R.string.kaishiwan));
            } else {
                setGameTag();
            }
        }

        // Favourite starts unfilled because isFavorited is false until the server reply sets it in
        // setGameViewFavorite.
        favoriteView.setOnClickListener(v -> onFavoriteClicked(v));

        setGameViewFavorite(isFavorited);

        shareView.setOnClickListener(v -> onCommentClicked(v));
    }

    private void onCommentClicked(View v) {
        if (checkLogin()) {
            if (gameInfo == null) {
                return;
            }
            // Opens the comment editor for this game; 1092 is the request code returned with its
            // result.
            startForResult(WriteCommentsFragment.newInstance(String.valueOf(gameId), gameInfo.getGamename()), 1092);
        }
    }

    private void onFavoriteClicked(View v) {
        if (checkLogin()) {
            if (gameInfo == null) {
                return;
            }
            // A tap toggles the state: an unfavourite request when already favourited, otherwise a
            // favourite request with toasts on and type 1.
            if (isFavorited) {//已收藏
                setGameUnFavorite(gameId);
            } else {//未收藏
                setGameFavorite(true, gameId, 1);
            }
        }
    }

    private void bindGameInfoViews() {
        gameIconView = findViewById(R.id.gameIconIV);
        nameView = findViewById(R.id.tv_game_name);
        typeLayout = findViewById(R.id.ll_game_type);
        sizeView = findViewById(R.id.tv_game_size);
        midLine = findViewById(R.id.view_mid_line);
        introView = findViewById(R.id.tv_game_intro);

        cloudLayout = findViewById(R.id.fl_cloud_layout);
        FlexboxLayout flexboxLayout = findViewById(R.id.flexbox_layout);

        discountLayout = findViewById(R.id.fl_discount);
        discountContainer = findViewById(R.id.ll_layout_game_discount);
        discountView = findViewById(R.id.tv_game_discount);
        discountSuffixView = findViewById(R.id.tv_str_discount);

        recycleDiscountLayout = findViewById(R.id.ll_layout_game_recycle_discount);

        //游戏问答
        LinearLayout qaLayout = findViewById(R.id.ll_game_detail_qa);

        playerCountView = findViewById(R.id.tv_user_count_played_game);
        solvedCountView = findViewById(R.id.tv_question_count_solved);
        askButton = findViewById(R.id.tv_ask_questions);

        // The Q&A placeholders are set before any data arrives; setGameQa later swaps in real
        // counts.
        setQaLayoutView();

        setAppBarLayout();

        // The comment tip starts hidden; it is only hidden again when tapped.
        setCommentTipsView();
    }


    private void bindGameTitleViews() {
        FrameLayout downloadManagerView = findViewById(R.id.fl_top_download);
        downloadManagerIcon = findViewById(R.id.iv_download_manager);
        downloadTipView = findViewById(R.id.view_download_tip);
        shareIcon = findViewById(R.id.iv_share);
        if (shareIcon != null) {
            shareIcon.setOnClickListener(v -> onShareClicked(v));
        }
        // The share icon is hidden right after binding, so onShareClicked is reachable only if
        // something shows it again.
        shareIcon.setVisibility(View.GONE);

        if (downloadManagerIcon != null) {
            downloadManagerIcon.setOnClickListener(v -> onDownloadManagerClicked(v));
        }
    }


    private void setAppBarLayout() {
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull to refresh works only while the app bar is fully expanded (offset 0), so a
                // downward drag inside a collapsed header scrolls the header instead of
                // refreshing.
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }

                // The title bar's white background gets an alpha that grows with scroll. Example:
                // total range 300 and offset -150 give 150/300*255 = 127.5, rounded to 128, hex
                // "80", so the colour is "#80FFFFFF"; one-digit values like 9 become "09" so the
                // string keeps eight hex digits.
                float total = appBarLayout.getTotalScrollRange();//最多滑动多少 最大的值
                float cur = Math.abs(verticalOffset);//当前滑动的 值
                float allHeight = 255;//背景颜色渐变范围为255
                //变换公式
                String hex = Integer.toHexString(Math.round(cur / total * allHeight)).toUpperCase();
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                String titleBgHex = "#" + hex + "FFFFFF";


                // A malformed colour string would make parseColor throw, so the failure is caught
                // and the previous background kept.
                try {
                    int titleBgColor = Color.parseColor(titleBgHex);
                    titleLayout.setBackgroundColor(titleBgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The base listener still needs the raw offset, since it is what emits the
                // EXPANDED, COLLAPSED and IDLE states handled below.
                super.onOffsetChanged(appBarLayout, verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarOffsetListener.AppBarState state) {
                // Fully expanded uses transparent white-icon styling, fully collapsed uses a white
                // bar with dark icons and the game title, and anything in between clears the
                // title.
                switch (state) {
                    case EXPANDED:
                        setExpandedTitleView();
                        break;
                    case COLLAPSED:
                        setCollapsedTitleView();
                        break;
                    case IDLE:
                        setTitle("");
                        break;
                }
            }
        });
        // Applies the expanded styling once at start, since no state change has been reported
        // before the first scroll.
        setExpandedTitleView();
    }

    private void setCollapsedTitleView() {
        // Collapsed styling: an opaque white bar, dark back, share and download icons, an opaque
        // grey status bar and the game name as the title.
        titleLayout.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        setActionBackBar(R.mipmap.ic_actionbar_back);
        shareIcon.setImageResource(R.mipmap.ic_new_game_detail_share);
        downloadManagerIcon.setImageResource(R.mipmap.ic_game_detail_download);
        setStatusBar(0xffcccccc);

        setTitle(gameTitle);
    }


    private void setExpandedTitleView() {

        // Expanded styling: a transparent bar over the header image, white icons and a status bar
        // colour with zero alpha.
        titleLayout.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.transparent));

        setActionBackBar(R.mipmap.ic_actionbar_back_white);
        shareIcon.setImageResource(R.mipmap.ic_new_game_detail_share_white);
        downloadManagerIcon.setImageResource(R.mipmap.ic_game_detail_download_white);
        setStatusBar(0x00cccccc);
    }

    private void setCommentTipsView() {
        // The tip flag lives in the "SP_COMMON_NAME" preferences under
        // "SP_GAME_DETAIL_WRITE_COMMENT_TIPS".
        final SpHelper spHelper = new SpHelper(_mActivity, "SP_COMMON_NAME");
        spHelper.getBoolean("SP_GAME_DETAIL_WRITE_COMMENT_TIPS", false);
        commentTipsLayout.setVisibility(View.GONE);
        commentTipsLayout.setOnClickListener(v -> onCommentTipClicked(spHelper, v));
    }

    private void onCommentTipClicked(SpHelper spHelper, View v) {
        // Tapping the tip records it as seen before hiding it.
        spHelper.putBoolean("SP_GAME_DETAIL_WRITE_COMMENT_TIPS", true);
        commentTipsLayout.setVisibility(View.GONE);
    }

    private void setQaLayoutView() {
        // The ask button gets a 16dp-radius rounded orange background built in code rather than
        // from a drawable resource.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(density * 16);
        drawable.setColor(Color.parseColor("#FFA200"));
        askButton.setBackground(drawable);

        /*查无内容*/
        playerCountView.setText(getS(R.string.youxibuhaowanwenwendajiaba));
        solvedCountView.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));

        askButton.setOnClickListener(this);
    }

    private void initViewPager() {
        List<View> viewList = new ArrayList<>();
        initRecyclerView();
        viewList.add(recyclerView);
        // The pager has exactly one page, the welfare list, with a single tab title.
        pagerAdapter = new SimplePagerAdapter(viewList, new String[]{getS(R.string.fuli)});
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // Only page selection matters; it recolours the tab badges so the current tab's badge is
        // highlighted.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every badge starts in the unselected colours, because no page-selected event fires for
        // the first page.
        restoreTab();
    }


    private void restoreTab() {
        if (tabLayout != null) {
            // Walks every tab and applies the grey unselected badge colours to each badge that
            // exists.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                MsgView msgView = tabLayout.getMsgView(i);
                if (msgView != null) {
                    setMsgViewBg(msgView, false);
                }
            }
        }
    }

    private void setMsgViewBg(MsgView msgView, boolean selected) {
        if (msgView == null) return;

        // Selected badges get orange text on a pale orange background; the rest get dark grey text
        // on light grey.
        if (selected) {
            msgView.setBackgroundColor(Color.parseColor("#FFE6D9"));
            msgView.setTextColor(Color.parseColor("#FF5400"));
        } else {
            msgView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            msgView.setTextColor(Color.parseColor("#666666"));
        }
    }

    private void setSelectTab(int position) {
        if (tabLayout != null) {
            // Exactly one badge, the one at position, gets the selected colours; all others are
            // reset.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                MsgView msgView = tabLayout.getMsgView(i);
                if (msgView != null) {
                    setMsgViewBg(msgView, i == position);
                }
            }
        }
    }

    private void initRecyclerView() {
        // The list is built in code and handed to the pager as its only page.
        recyclerView = new RecyclerView(_mActivity);//列表
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(lp);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(manager);
        // Each item class maps to its holder, so the adapter picks a holder by the runtime class
        // of each added item; the built adapter is tagged with this fragment under
        // R.id.tag_fragment.
        recyclerAdapter = new BaseRecyclerAdapter.Builder()
                .bind(GameWelfareVo.class, new GameWelfareItemHolder(_mActivity))
                .bind(GameRebateVo.class, new GameRebateItemHolder(_mActivity))
                .bind(GameActivityVo.class, new GameActivityItemHolder(_mActivity))
                .bind(GameDesVo.class, new GameDesItemHolder(_mActivity))
                .bind(GameServerListVo.class, new GameServerItemHolder(_mActivity))
                .bind(GameCardListVo.class, new GameCardItemHolder(_mActivity))
                .bind(GameLikeListVo.class, new PYQGameLikeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(TryGameItemVo.DataBean.class, new GameTryItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
        recyclerView.setAdapter(recyclerAdapter);
    }


    private void onShareClicked(View v) {
        if (checkLogin()) {
            // With sharing enabled, cached invite data is shown at once; otherwise it is requested
            // with a loading indicator, and setInviteData receives it later. With sharing
            // disabled, the invite-friend screen opens instead.
            if (AppConfig.isShareEnabled()) {
                if (mShareHelper != null && inviteDataInfoVo != null) {
                    mShareHelper.showShare(inviteDataInfoVo);
                } else if (mViewModel != null) {
                    loading();
                    mViewModel.getInviteData((String) getStateEventKey());
                }
            } else {
                start(new InviteFriendFragment());
            }
        }
    }

    private void onDownloadManagerClicked(View v) {
        if (checkLogin()) {
            start(new GameDownloadManagerFragment());
        }
    }

    @Override
    public void setInviteData(InviteDataVo.DataBean dataBean) {
        super.setInviteData(dataBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 标签
     */
    private void setGameTag() {
        if (downloadText != null) {
            // Resets the button to the download-now label; it is only called when downloadText
            // exists and the game type is not 3.
            downloadText.setText("" + getS(R.string.lijixiazai));
        }
    }

    private void setGameViewFavorite(boolean isFavorite) {
        if (favoriteView != null) {
            // The flag changes only when the view exists, so the flag and the icon and text always
            // agree.
            isFavorited = isFavorite;
            int mipmapId = isFavorite ? R.mipmap.ic_game_favorite_2 : R.mipmap.ic_game_favorite_1;
            favoriteView.setCompoundDrawablesWithIntrinsicBounds(null, _mActivity.getResources().getDrawable(mipmapId), null, null);
            favoriteView.setText(isFavorited ? getS(R.string.yishoucang) : getS(R.string.shoucang));
        }
    }

    private void setGameDiscount() {
        recycleDiscountLayout.setVisibility(View.GONE);
        // Type 1 never shows a discount; other types decide by gameInfo.showDiscount().
        if (1 == gameType) {
            discountLayout.setVisibility(View.GONE);
        } else {
//消费折扣
            discountLayout.setVisibility(View.VISIBLE);
            discountContainer.setVisibility(View.VISIBLE);
            try {
                // 0 hides the badge; 1 shows the plain discount number with a suffix; 2 shows the
                // flash discount over the struck-through normal discount.
                if (gameInfo.showDiscount() == 0) {
                    discountLayout.setVisibility(View.GONE);
                } else if (gameInfo.showDiscount() == 1) {
                    discountView.setText(String.valueOf(gameInfo.getDiscount()));
                    discountSuffixView.setVisibility(View.VISIBLE);
                    discountLayout.setBackgroundResource(R.mipmap.ic_game_detail_discount);
                } else if (gameInfo.showDiscount() == 2) {
                    discountSuffixView.setVisibility(View.GONE);
                    discountLayout.setBackgroundResource(R.mipmap.ic_game_detail_discount_2);
                    String discount_str = gameInfo.getDiscount() + getS(R.string.zhe);
                    String flash_discount_str = gameInfo.getFlash_discount() + getS(R.string.zhe);
                    // Example: flash 5 and normal 8 build "5" + suffix, a newline, then "8" +
                    // suffix; the first line gets 17dp text, while everything from the newline to
                    // the end gets 12dp with a strikethrough.
                    SpannableString spannableString = new SpannableString(flash_discount_str + "\n" + discount_str);
// 设置字体尺寸
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(17, true);
                    spannableString.setSpan(absoluteSizeSpan, 0, flash_discount_str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    AbsoluteSizeSpan originalSizeSpan = new AbsoluteSizeSpan(12, true);
                    spannableString.setSpan(originalSizeSpan, flash_discount_str.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
// 设置删除线
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    spannableString.setSpan(strikethroughSpan, flash_discount_str.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    discountView.setMovementMethod(LinkMovementMethod.getInstance());
                    discountView.setText(spannableString);
                }
                // Runs for cases 0, 1 and 2 alike, so the number stays centred whichever
                // background is used.
                discountView.setGravity(Gravity.CENTER);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building the badge, such as a null gameInfo, hides the badge
                // rather than leaving a half-filled one.
                discountLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setBtGameTag() {
        cloudLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a filled label chip whose background comes from the label's own colour string; the
     * chip is 20dp tall with fully rounded 24dp corners.
     */
    private View createTagView(GameInfoVo.GameLabelsBean gameLabelsBean) {
        TextView textView = new TextView(_mActivity);
        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        int paddingHor = (int) (4f * density);
        int paddingVor = (int) (1 * density);
        textView.setPadding(paddingHor, paddingVor, paddingHor, paddingVor);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(gameLabelsBean.getLabel_name());

        GradientDrawable drawable = new GradientDrawable();

        textView.setTextColor(Color.parseColor("#FFFFFF"));

        try {
            // An unparsable or missing colour string falls back to the app's main colour.
            drawable.setColor(Color.parseColor(gameLabelsBean.getBgcolor()));
        } catch (Exception e) {
            e.printStackTrace();
            drawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        }

        float corner = 12f * 2;
        drawable.setCornerRadius(density * corner);

        int tagPaddingLR = (int) (6 * density);
        int tagPaddingTB = (int) (1 * density);
        // This second padding call replaces the first, so the chip ends with 6dp horizontal and
        // 1dp vertical padding.
        textView.setPadding(tagPaddingLR, tagPaddingTB, tagPaddingLR, tagPaddingTB);
        textView.setBackgroundDrawable(drawable);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (density * 20f));
        textView.setLayoutParams(lps);
        return textView;
    }

    /**
     * Builds an outlined label chip instead: grey text on white with a 1dp light grey stroke and
     * no fixed height, used when gameType is 1.
     */
    private View createBTTypeTags(GameInfoVo.GameLabelsBean gameLabelsBean) {
        TextView textView = new TextView(_mActivity);
        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        int paddingHor = (int) (4f * density);
        int paddingVor = (int) (1 * density);
        textView.setPadding(paddingHor, paddingVor, paddingHor, paddingVor);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(gameLabelsBean.getLabel_name());
        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_8e8e94));
        GradientDrawable drawable = new GradientDrawable();
        float corner = 12f * 2;
        drawable.setCornerRadius(density * corner);
        drawable.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        drawable.setStroke((int) (density * 1), ContextCompat.getColor(_mActivity, R.color.color_cccccc));
        textView.setBackground(drawable);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        return textView;
    }

    private void setGameTypes() {
        typeLayout.removeAllViews();
        // Clears old chips first so a refresh does not add duplicates, then adds one chip per top
        // label with a 6dp gap on the right.
        for (int i = 0; i < gameInfo.getTop_labels().size(); i++) {
            View v;
            if (gameType == 1) {
                v = createBTTypeTags(gameInfo.getTop_labels().get(i));
            } else {
                v = createTagView(gameInfo.getTop_labels().get(i));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) (density * 6), 0);
            typeLayout.addView(v, lp);
        }
    }

    private void setTabCount() {

        // Comment count goes to tab 1 and goods count to tab 2; a zero or negative count hides
        // that tab's badge instead.
        if (gameInfo != null) {
            if (tabLayout != null) {
                int commentCount = gameInfo.getComment_count();
                if (commentCount > 0) {
                    showTabCount(1, commentCount);
                } else {
                    tabLayout.hideMsg(1);
                }

                int giftCount = gameInfo.getGoods_count();
                if (giftCount > 0) {
                    showTabCount(2, giftCount);
                } else {
                    tabLayout.hideMsg(2);
                }
            }
        }
    }

    //操作红点
    private void showTabCount(int position, int num) {
        try {
            if (tabLayout != null) {
                int tabCount = tabLayout.getTabCount();
                // Positions past the end are clamped to the last tab. With the single welfare tab,
                // tabCount is 1, so positions 1 and 2 both land on tab 0.
                if (position >= tabCount)
                    position = tabCount - 1;
                // Reaches the tab's view through the tab layout's first child, assumed to be the
                // strip that holds one view per tab.
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                if (linearLayout != null) {
                    View view = linearLayout.getChildAt(position);
                    MsgView msgTip = view.findViewById(R.id.rtv_msg_tip);
                    if (msgTip != null) {
                        showCount(msgTip, num);

                        // The count is refreshed on every call, but the margin is set only the
                        // first time per position.
                        if (tabBadgeShown.get(position) != null && tabBadgeShown.get(position)) return;

                        tabLayout.setMsgMargin(position, 4, 2);

                        tabBadgeShown.put(position, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //设置数字
    public static void showCount(MsgView rtv, int num) {
        // Sizes the badge by value: 0 or less gives a 5dp dot with no text; 1 to 9 gives an 18dp
        // circle; 10 to 999 gives an 18dp-high pill with 6dp side padding; 1000 or more shows
        // "999+" in the same pill.
        if (rtv == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        DisplayMetrics dm = rtv.getResources().getDisplayMetrics();
        rtv.setVisibility(View.VISIBLE);
        if (num <= 0) {//圆点
            rtv.setStrokeWidth(0);
            rtv.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            rtv.setLayoutParams(lp);
        } else {
            lp.height = (int) (dm.density * 18);//高固定
            if (num > 0 && num < 10) {//圆
                lp.width = (int) (dm.density * 18);
                rtv.setText(num + "");
            } else if (num > 9 && num < 1000) {//数字
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (dm.density * 6), 0, (int) (dm.density * 6), 0);
                rtv.setText(num + "");
            } else {//超过999
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (dm.density * 6), 0, (int) (dm.density * 6), 0);
                rtv.setText("999+");
            }
            rtv.setLayoutParams(lp);
        }
    }

    /**
     * Fills the whole header from gameInfo in one pass and is called once per successful fetch.
     */
    private void setGameMainInfo() {
        if (gameInfo != null) {
            if (midLine != null) {
                // The divider is shown first and then hidden below if there is no size or no
                // description to separate.
                midLine.setVisibility(View.VISIBLE);
            }
            gameTitle = gameInfo.getGamename();
            Log.e("EEE", gameInfo.getNeed_split_apk() + "");
            Log.e("EEE", gameInfo.getGame_download_url() + "");
            GlideUtils.loadImage(_mActivity, gameInfo.getGameicon(), gameIconView);
            // The blurred background needs a bitmap, so the icon is loaded a second time as a
            // bitmap, and only while the activity is alive, because Glide cannot start a load for
            // a destroyed activity.
            if (!_mActivity.isDestroyed()) {
                Glide.with(_mActivity)
                        .asBitmap()
                        .load(gameInfo.getGameicon())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    CommonUtils.setBackgroundImage(bgImage, resource);
                                }
                            }
                        });
            }

            if (nameView != null) {
                nameView.setText(gameInfo.getGamename());
            }

            setGameTypes();

            if (sizeView != null) {
                sizeView.setText(gameInfo.getClient_size() + "M");
                // Example: a 0 MB size or a type 3 game hides both the size and the divider, so
                // the "0M" text set above is never visible.
                if (gameType == 3 || gameInfo.getClient_size() == 0) {
                    if (midLine != null) {
                        midLine.setVisibility(View.GONE);
                    }
                    sizeView.setVisibility(View.GONE);
                }
            }
            if (introView != null) {
                introView.setText(gameInfo.getGame_description());
                if (TextUtils.isEmpty(gameInfo.getGame_description())) {
                    midLine.setVisibility(View.GONE);
                }
            }
            if (discountView != null) {
                discountView.setText(String.valueOf(gameInfo.getDiscount()));
            }

            // The discount badge, cloud layout, favourite state, tab badges and Q&A counts are
            // refreshed in that order from the same gameInfo.
            setGameDiscount();

            setBtGameTag();

            setGameViewFavorite(gameInfo.getIs_favorite() == 1);

            setTabCount();

            setGameQa();
        }
    }

    private void setGameQa() {
        // With no plays, the placeholder text stays; otherwise the count is inserted between two
        // fixed strings and coloured orange.
        if (gameInfo.getPlay_count() == 0) {
            playerCountView.setText(getS(R.string.youxihaobuhaowanwenwendajiaba));
        } else {
            StringBuilder builder = new StringBuilder();
            String playCountStr = gameInfo.getPlayCountStr();
            int start, end;
            builder.append(getS(R.string.you3));
            // start and end mark the count inside the built text. Example: if the prefix is 1
            // character and the count string is 4, the span covers 1 to 5.
            start = builder.toString().length();
            builder.append(playCountStr);
            end = builder.toString().length();
            builder.append(getS(R.string.renwanguogaiyouxi));
            SpannableString spannable = new SpannableString(builder.toString());
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA200")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // When the count ends with the R.string.wan4 suffix, the large 17dp-scaled size stops
            // one character early so the suffix keeps the normal size; the colour still covers it.
            if (playCountStr.endsWith(getS(R.string.wan4))) {
                spannable.setSpan(new AbsoluteSizeSpan((int) (17 * density)), start, end - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new AbsoluteSizeSpan((int) (17 * density)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            playerCountView.setText(spannable);
        }

        int answerCount = gameInfo.getAnswer_count();
        int questionCount = gameInfo.getQuestion_count();
        // With questions present, the formatted counts go into an HTML string resource and are
        // rendered with Html.fromHtml so its markup takes effect.
        if (questionCount == 0) {
            solvedCountView.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));
        } else {
            String data = String.format(_mActivity.getResources().getString(R.string.string_game_solved_count), CommonUtils.formatCount(questionCount), CommonUtils.formatCount(answerCount));
            solvedCountView.setText(Html.fromHtml(data));
        }
    }

    private void getGameInfoData() {
        if (mViewModel != null) {
            mViewModel.getGameInfo(gameId, new ResultCallback<GameDataVo>() {
                // onAfter runs alongside the result, so the refresh spinner stops whether the
                // request succeeded or not.
                @Override
                public void onAfter() {
                    super.onAfter();
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(GameDataVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            GameInfoVo gameInfoVo = data.getData();
                            if (gameInfoVo != null) {
                                gameInfo = gameInfoVo;
                                // The server's type replaces the argument value, so later checks
                                // in setGameMainInfo, clickDownload and the discount badge use the
                                // server's value.
                                gameType = gameInfo.getGame_type();
                                setGameMainInfo();
                                // The list is cleared and rebuilt each time: description, server
                                // list, similar games only when that list is non-empty, then the
                                // no-more footer, followed by one full refresh.
                                recyclerAdapter.clear();
                                recyclerAdapter.addData(gameInfo.getGameDesVo());
                                recyclerAdapter.addData(gameInfo.getGameServerListVo());
                                if (gameInfo.getLike_game_list() != null && !gameInfo.getLike_game_list().isEmpty()) {
                                    recyclerAdapter.addData(gameInfo.getGameLikeListVo());
                                }
                                recyclerAdapter.addData(new NoMoreDataVo());
                                recyclerAdapter.notifyDataSetChanged();
                                // The listener is registered only after gameInfo is set, because
                                // registerDownloadListener reads the game id and package name from
                                // it.
                                resumeDownloadTask();
                                forceAppBarExpanded();
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }


    /**
     * On success, the button, the local flag and gameInfo.is_favorite are all set to unfavourited,
     * so a later tap favourites again.
     */
    private void setGameUnFavorite(int gameId) {
        if (mViewModel != null) {
            mViewModel.unFavoriteGame(gameId, new ResultCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            setGameViewFavorite(false);
                            if (gameInfo != null) {
                                gameInfo.setIs_favorite(0);
                            }

                            ToastUtils.showSuccess(_mActivity, R.string.string_game_cancel_favorite_success);
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void setGameFavorite(boolean isShowToast, int gameId, int type) {
        // Each call's own flag decides whether its response shows toasts.
        if (mViewModel != null) {
            // The type argument is passed through unchanged: 1 from an explicit tap, 2 from the
            // automatic favourite in clickDownload.
            mViewModel.favoriteGame(gameId, type, new ResultCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            // Success updates both the button and gameInfo, which stops
                            // clickDownload from sending another automatic favourite.
                            setGameViewFavorite(true);
                            if (gameInfo != null) {
                                gameInfo.setIs_favorite(1);
                            }
                            if (isShowToast) {
                                ToastUtils.showSuccess(_mActivity, R.string.string_game_favorite_success);
                            }
                        } else {
                            if (isShowToast)
                                ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void download() {
        final long curTime = System.currentTimeMillis();
        //防止快速点击
        if ((curTime - lastDownloadTime) <= 500) return;
        // Only accepted taps move the timestamp. Example: taps at t=1000 and t=1400 keep t=1000
        // and drop the second (400 ≤ 500); a tap at t=1600 passes (600 > 500).
        lastDownloadTime = curTime;

        // The checks run in order and each stops the download with a warning: the deny flag, an
        // iOS-only game, then any error text sent by the server.
        if (gameInfo.getIs_deny() == 1) {
            ToastUtils.showWarning(_mActivity, getS(R.string.down1));
            return;
        }

        if (gameInfo.isIOSGameOnly()) {
            ToastUtils.showWarning(_mActivity, getS(R.string.down2));
            return;
        }

        String errMsg = gameInfo.getGame_download_error();
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.showWarning(_mActivity, errMsg);
            return;
        }

        // Only a URL that CommonUtils.isValidUrl accepts starts a download; any other value shows
        // the R.string.down3 warning.
        if (CommonUtils.isValidUrl(gameInfo.getGame_download_url())) {
            DownloadHelper instance = DownloadHelper.INSTANCE;
            DownloadInfo downloadInfo = instance.getDownloadInfo(String.valueOf(gameInfo.getGameid()));
            // A first download builds a full record keyed by the game id; the file name comes from
            // the package name plus the version name.
            if (downloadInfo == null) {
                downloadInfo = new DownloadInfo();
                downloadInfo.gameId = String.valueOf(gameInfo.getGameid());
                downloadInfo.gameName = gameInfo.getGamename();
                downloadInfo.gameIcon = gameInfo.getGameicon();
                String appPackage = gameInfo.getClient_package_name();
                String client_version = gameInfo.getClient_version_name();
                String fileName = PackageUtils.INSTANCE.getFileName(appPackage, client_version);
                downloadInfo.fileName = fileName;
                downloadInfo.downloadUrl = gameInfo.getGame_download_url();
                downloadInfo.gameType = gameInfo.getGame_type();
                downloadInfo.needSplitApk = gameInfo.getNeed_split_apk();
            } else {
                // An existing record keeps its URL and task key, but its file name, split flag and
                // type are refreshed from the latest info and saved before restarting.
                String appPackage = gameInfo.getClient_package_name();
                String client_version = gameInfo.getClient_version_name();
                String fileName = PackageUtils.INSTANCE.getFileName(appPackage, client_version);
                downloadInfo.fileName = fileName;
                downloadInfo.needSplitApk = gameInfo.getNeed_split_apk();
                downloadInfo.gameType = gameInfo.getGame_type();
                DownloadTaskManager.getInstance().update(downloadInfo);
            }
            instance.startDownload(downloadInfo);
            // The listener is re-registered on a background thread after 500 ms, giving
            // startDownload time to create the task whose key registerDownloadListener looks up.
            new Thread(() -> resumeDownloadAfterDelay()).start();
        } else {
            ToastUtils.showWarning(_mActivity, getS(R.string.down3));
        }
    }

    private void clickDownload() {
        if (checkLogin()) {
            if (gameInfo == null) return;
            // The URL is tracked before branching, so both the browser path and the download path
            // are recorded.
            DownloadTracker.track(gameInfo.getGame_download_url());
            if (gameType == 3) {
                BrowserActivity.newInstance(_mActivity, gameInfo.getGame_download_url(), true, gameInfo.getGamename(), String.valueOf(gameId));
            } else {
                download();
            }
            // Starting a download also favourites the game, silently and with type 2, when the
            // server said it was not yet favourited.
            if (gameInfo.getIs_favorite() == 0) {
                setGameFavorite(false, gameInfo.getGameid(), 2);
            }
        }
    }


    //更新进度条
    private void onDownloadProgress(final DownloadInfo downloadInfo, int status, final int current, final int total) {
        // Download callbacks can arrive off the main thread, so each update is posted to the UI
        // thread before any view is touched.
        _mActivity.runOnUiThread(() -> updateDownloadState(status, downloadInfo, current, total));
    }

    private void updateDownloadState(int status, DownloadInfo downloadInfo, int current, int total) {
        switch (status) {
            case DownloadManager.STATUS_PAUSED:
                downloadProgress.setVisibility(View.GONE);
                downloadText.setText(getS(R.string.jixuxiazai));
                break;
            case DownloadManager.STATUS_RUNNING:
                downloadProgress.setVisibility(View.VISIBLE);
                // Progress is in hundredths of a percent, formatted by length. Examples:
                // 3456/10000 gives 3456, "34.56"; 123 gives "1.23"; 45 gives "0.45"; 0 gives
                // "0.00"; a complete download gives 10000, five digits, and stays at "100".
                long progress = current * 10000L / total;
                int len = String.valueOf(progress).length();
                String percent = "100";
                String progressStr = String.valueOf(progress);
                switch (len) {
                    case 4:
                        percent = new StringBuffer(progressStr).insert(2, ".").toString();
                        break;
                    case 3:
                        percent = new StringBuffer(progressStr).insert(1, ".").toString();
                        break;
                    case 2:
                        percent = "0." + progressStr;
                        break;
                    case 1:
                        percent = "0.0" + progressStr;
                        break;
                }
                downloadText.setText(getS(R.string.yixiazai) + percent + "%");

                // The bar uses raw byte counts as max and progress, so it needs no percentage
                // conversion.
                downloadProgress.setMax(total);
                downloadProgress.setProgress(current);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                downloadProgress.setVisibility(View.GONE);
                // The label depends on AppUtils.isAppInstalled for the stored file name.
                if (AppUtils.isAppInstalled(downloadInfo.fileName)) {
                    downloadText.setText(R.string.kaishiyouxi);
                } else {
                    downloadText.setText(getS(R.string.anzhuangyouxi));
                }
                break;
            case DownloadManager.STATUS_PENDING:
                downloadProgress.setVisibility(View.GONE);
                downloadText.setText(getS(R.string.dengdaixiazai));
                break;
            case DownloadManager.STATUS_FAILED:
                downloadProgress.setVisibility(View.GONE);
                downloadText.setText(getS(R.string.lijixiazai));
                break;
            default:
                break;
        }
    }

    private void registerDownloadListener() {
        // Runs on a background thread; id 0 is turned into the string "0" for the lookup.
        final String gameid = gameInfo.getGameid() != 0 ? String.valueOf(gameInfo.getGameid()) : "0";
        DownloadHelper helper = DownloadHelper.INSTANCE;
        DownloadInfo downloadInfo = helper.getDownloadInfo(gameid);
        if (downloadInfo != null) {
            // An existing task gets its key added to the helper's listen list and a listener
            // stored under that same key; callbacks feed onDownloadProgress with the record
            // captured here.
            helper.getListenKeys().add(downloadInfo.taskKey);
            helper.getListeners().put(downloadInfo.taskKey, (status, current, total) -> onDownloadProgress(downloadInfo, status, current, total));
        } else if (!TextUtils.isEmpty(gameInfo.getClient_package_name())) {
            if (AppUtils.isAppInstalled(gameInfo.getClient_package_name())) {
                _mActivity.runOnUiThread(() -> showPlayState());
            } else {
                _mActivity.runOnUiThread(() -> showDownloadNowState());
            }
        }
    }

    private void showDownloadNowState() {
        downloadProgress.setVisibility(View.GONE);
        downloadText.setText(getS(R.string.lijixiazai));
    }

    private void showPlayState() {
        downloadProgress.setVisibility(View.GONE);
        downloadText.setText(getS(R.string.kaishiyouxi));
    }

    private void resumeDownloadTask() {
        // Does nothing before the first successful fetch; otherwise registers the listener off the
        // UI thread, since it may query installed packages.
        if (gameInfo != null) {
            new Thread(() -> {
                registerDownloadListener();
            }).start();
        }
    }

    private void getNewWorkData() {
        getGameInfoData();
    }

    private void resumeDownloadAfterDelay() {
        try {
            // The sleep runs on the new thread started in download(), so the UI thread never
            // waits; an interrupt skips the registration.
            Thread.sleep(500);
            resumeDownloadTask();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void forceAppBarExpanded() {
        // Posting with zero delay runs the expansion on a later turn of the main loop, after the
        // current callback and the list update finish.
        appBarLayout.postDelayed(() -> expandAppBar(), 0);
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true, true);
    }

    @Override
    public void onClick(View v) {
        // The progress bar and its frame share one action, so a tap on either reaches
        // clickDownload.
        switch (v.getId()) {
            case R.id.download_progress:
            case R.id.fl_download:
                clickDownload();
                break;
            case R.id.tv_ask_questions:
                start(GameQaCollListFragment.newInstance(gameId));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // A refresh from the state view repeats the same fetch as pull to refresh.
        getNewWorkData();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        // After a new login the info is fetched again, and the listener is re-registered using
        // whatever gameInfo is held at that moment.
        getGameInfoData();
        resumeDownloadTask();
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // Event 20020 shows the download tip view, 20021 hides it, and 20030 re-registers the
        // download listener; other codes only reach the base class.
        if (message.getCode() == 20020) {
            if (downloadTipView != null) {
                downloadTipView.setVisibility(View.VISIBLE);
            }
        } else if (message.getCode() == 20021) {
            if (downloadTipView != null) {
                downloadTipView.setVisibility(View.GONE);
            }
        }

        if (message.getCode() == 20030) {
            resumeDownloadTask();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the page releases the download helper, so onResume and onHiddenChanged must
        // register the listener again for progress to show.
        DownloadHelper.INSTANCE.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDownloadTask();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a page that becomes visible re-registers; hiding leaves the listener as it is.
        if (!hidden) {
            resumeDownloadTask();
        }
    }


    @Override
    public void onShareSuccess() {
        super.onShareSuccess();
        if (mViewModel != null) {
            // Reports the share to the server with the value 1 after the base class has handled
            // the success.
            mViewModel.reportShareSuccess(1);
        }
    }
}
