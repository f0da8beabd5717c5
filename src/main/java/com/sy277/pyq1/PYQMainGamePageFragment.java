/*
 * Builds the home game page for one game type as a list of mixed rows: search header, banner,
 * recently played games, recommendations, an optional interstitial ad from the cached style
 * configuration, a hot/newest tab header and the game list. getNetData and getMoreNewData both
 * call getIndexData, which requests home data for the current page and listType;
 * handleIndexGameData rebuilds the list on page 1 and appends on later pages. The hot and newest
 * lists and the header rows are kept in fields, so switchGame can redraw the other tab without a
 * request. Seeing a different login name when visible forces a refresh.
 */
package com.sy277.pyq1;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.g277.yyb.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.adapter.AdapterPool;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.AppConstants;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameNavigationVo;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.mainpage.AntiAddictionVo;
import com.sy277.app.core.data.model.mainpage.H5PlayedVo;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.main.AbsMainGameListFragment;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.utils.cache.KeyValueFileStore;
import com.sy277.app.utils.file.StyleFileHelper;
import com.sy277.app1.core.data.model.game.HomePageData;
import com.sy277.app1.core.data.model.game.HomePageVo;
import com.sy277.app1.core.data.model.game.TitleVo;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PYQMainGamePageFragment extends AbsMainGameListFragment<BtGameViewModel> {

    /**
     * Login name seen at the last check; "" means logged out. onSupportVisible compares against it
     * to detect account changes.
     */
    private String username = "";
    /**
     * Sent as the list type of every home data request; switchGame keeps it in step with isHot.
     */
    private String listType = "hot";
    /**
     * Header rows from the last page-1 response, kept so switchGame can re-add them after clearing
     * the list.
     */
    private BannerListVo bannerListVo;
    private H5PlayedVo h5PlayedVo;
    private BoutiqueGameListVo boutiqueGameListVo;

    private List<GameNavigationVo> navigationVoList;

    /**
     * Games loaded so far for each tab. Page 1 replaces a list only when the response has items
     * for it, and later pages append to the list of the tab currently shown.
     */
    private ArrayList<GameInfoVo> hotGameInfoList = new ArrayList<>();
    private ArrayList<GameInfoVo> newestGameInfoList = new ArrayList<>();


    /**
     * The type travels in the arguments bundle under "game_type" and is read back in initView.
     */
    public static PYQMainGamePageFragment newInstance(int game_type) {
        PYQMainGamePageFragment fragment = new PYQMainGamePageFragment();
        Bundle args = new Bundle();
        args.putInt("game_type", game_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Tags the shared adapter with this fragment under both the fragment and sub-fragment
        // keys, so rows can reach it.
        return AdapterPool.getInstance()
                .getMainGameAdapter(_mActivity, game_type)
                .setTag(R.id.tag_fragment, this)
                .setTag(R.id.tag_sub_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        // game_type must be set before super.initView, so the base setup already sees the right
        // type.
        if (getArguments() != null) {
            game_type = getArguments().getInt("game_type");
        }
        super.initView(state);
        // Transparent, so whatever lies behind the fragment shows through the list.
        getRootView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the baseline name for onSupportVisible, so the first visible call does not refresh
        // just because the field is empty.
        if (AccountHistory.getInstance().isLoggedIn()) {
            this.username = AccountHistory.getInstance().getUserInfo().getUsername();
        }
    }

    @Override
    protected void getNetData() {
        if (mViewModel != null) {
            getPage();
            getIndexData();
        }
    }

    @Override
    protected void getMoreNewData() {
        if (mViewModel != null) {
            addPage();
            getIndexData();
        }
    }

    @Override
    public Object getStateEventKey() {
        return AppConstants.MAIN_GAME_STATE_EVENT_KEY;
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
    }

    private void getIndexData() {
        // Requests the current page in the current tab. A page-1 success also fetches the search
        // hint, which needs the gameSearchVo that handleIndexGameData has just created.
        mViewModel.getHomePageData(game_type, getPage(), listType, new DataCallback<HomePageVo>() {
            @Override
            public void onSuccess(HomePageVo data) {
                handleIndexGameData(data);
                if (getPage() == 1) {
                    getSearchGame();
                }
            }

            @Override
            public void onFailure(String errStr) {

            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {
                // Runs after success and failure alike, so the refresh and load-more indicators
                // always stop.
                refreshAndLoadMoreComplete();
            }
        });
    }


    @Override
    protected String getStateEventTag() {
        // The tag is the game type as text, for example "3" for type 3.
        return String.valueOf(game_type);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        // Only game type 3 reloads its data after a re-login.
        if (game_type == 3) {
            getNetData();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Any change of account forces a refresh: logging in as "a" when the stored name was ""
        // refreshes, as do switching from "a" to "b" and logging out while "a" was stored.
        if (AccountHistory.getInstance().isLoggedIn()) {
            String tmp_username = AccountHistory.getInstance().getUserInfo().getUsername();
            if (!this.username.equals(tmp_username)) {
                setRefresh();
            }
            this.username = tmp_username;
        } else {
            if (!username.equals("")) {
                setRefresh();
            }
            this.username = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getSearchGame() {
        if (null != mViewModel) {
            mViewModel.getSearchData(new ResultCallback<GameSearchDataVo>() {
                @Override
                public void onSuccess(GameSearchDataVo vo) {
                    if (null != vo) {
                        if (vo.isStateOK()) {
                            if (null != vo.getData()) {
                                // The return value here is discarded; only the display title is
                                // used.
                                vo.getData().getS_best_title();
                                String s_best_title_show = vo.getData().getS_best_title_show();
                                // If no page-1 data has arrived yet, there is no header to update
                                // and the hint is dropped.
                                if (null != gameSearchVo) {
                                    gameSearchVo.setGameSearch(s_best_title_show);
                                    notifyData();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The search header row added on page 1; getSearchGame later fills in its hint text.
     */
    private GameSearchVo gameSearchVo;

    private void handleIndexGameData(@Nullable HomePageVo response) {
        if (null != response) {
            if (response.isStateOK()) {
                HomePageData data = response.getData();
                // No data means the end of the list: the page becomes -1, the navigation row is
                // added if there is one, and the list ends with a no-more row and an
                // anti-addiction row.
                if (null == data) {
                    setPage(-1);
                    if (null != navigationVoList && !navigationVoList.isEmpty()) {
                        GameNavigationListVo gameNavigationListVo = new GameNavigationListVo(navigationVoList);
                        gameNavigationListVo.setGame_type(game_type);
                        addData(gameNavigationListVo);
                    }
                    setListNoMore(true);

                    addData(new NoMoreDataVo());
                    addData(new AntiAddictionVo());
                } else {
                    // Page 1 rebuilds everything in display order. Each optional section is added
                    // only when its list is non-null and non-empty.
                    if (getPage() == 1) {
                        clearData();

                        gameSearchVo = new GameSearchVo(game_type);
                        addData(gameSearchVo);

                        if (null != data.getSlider_list() && !data.getSlider_list().isEmpty()) {
                            bannerListVo = new BannerListVo(data.getSlider_list(), game_type);
                            addData(bannerListVo);
                        }

                        // Stores whether the user has signed in today (server value 1) in the
                        // default MMKV store under "TODAY_SIGNED".
                        boolean flagSigned = data.getUser_today_signed() == 1;
                        //签到标志
                        MMKV.defaultMMKV().encode("TODAY_SIGNED", flagSigned);

                        if (null != data.getPlay_list() && !data.getPlay_list().isEmpty()) {
                            h5PlayedVo = new H5PlayedVo(data.getPlay_list());
                            addData(h5PlayedVo);
                        }

                        if (null != data.getRecommend_list() && !data.getRecommend_list().isEmpty()) {
                            boutiqueGameListVo = new BoutiqueGameListVo(data.getRecommend_list());
                            boutiqueGameListVo.setGame_type(game_type);
                            addData(boutiqueGameListVo);
                        }
                        setAppAdBanner();
                        // An empty hot or newest list in the response keeps the previously cached
                        // one, so switching tabs can still show it.
                        if (null != data.getHot_list() && !data.getHot_list().isEmpty()) {
                            hotGameInfoList.clear();
                            hotGameInfoList.addAll(data.getHot_list());
                        }

                        if (null != data.getNewest_list() && !data.getNewest_list().isEmpty()) {
                            newestGameInfoList.clear();
                            newestGameInfoList.addAll(data.getNewest_list());
                        }
                        addData(new TabGameInfoVo(isHot));
                        ArrayList<GameInfoVo> gameList = new ArrayList<>();
                        if (isHot) {
                            gameList.addAll(hotGameInfoList);
                        } else {
                            gameList.addAll(newestGameInfoList);
                        }
                        setListData(gameList, true);
                    } else {
                        // Later pages extend the cache for the tab shown and add only the new
                        // items to the list, without a title row.
                        if (null != data.getList() && !data.getList().isEmpty()) {
                            if (isHot) {
                                this.hotGameInfoList.addAll(data.getList());
                            } else {
                                this.newestGameInfoList.addAll(data.getList());
                            }
                        }
                        ArrayList<GameInfoVo> gameList = new ArrayList<>();
                        if (null != data.getList()) {
                            gameList.addAll(data.getList());
                        }

                        setListData(gameList, false);
                    }
                }
                notifyData();
            } else {
                // A response that is not OK shows its message and leaves the list unchanged.
                ToastUtils.showNormal(_mActivity, response.getMsg());
            }
        }
    }

    private void setAppAdBanner() {
        // The interstitial ad config is read from a JSON string stored under
        // "APP_STYLE_CONFIGS_JSON_KEY" in the style directory. A null directory skips the ad, and
        // a missing one is created first.
        File cacheFile = StyleFileHelper.getStyleDir(_mActivity);
        if (cacheFile == null) return;
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        String configValue;
        try {
            configValue = KeyValueFileStore.open(cacheFile)
                    .getString("APP_STYLE_CONFIGS_JSON_KEY");
            Type type = new TypeToken<SplashVo.AppStyleVo.DataBean>() {
            }.getType();
            SplashVo.AppStyleVo.DataBean appStyleVo = new Gson().fromJson(configValue, type);
            if (appStyleVo != null) {
                if (null != appStyleVo.getInterstitial()) {
                    addData(appStyleVo.getInterstitial());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each entry to its row by tp_type: 1 gives a figure push, 2 an album, 3 an album list,
     * and any other value the game itself. With addTitle, a title row follows the tenth entry, so
     * 15 games give 10 games, the title, then 5 more.
     */
    public void setListData(ArrayList<GameInfoVo> gameList, boolean addTitle) {
        int pos = 0;
        for (GameInfoVo vo : gameList) {
            if (vo.getTp_type() == 1) {
                GameFigurePushVo gfpVo = vo.getGameFigurePushVo();
                // A figure push whose URL target contains "idcard_certification" is left out of
                // the list.
                if (vo.getPage_type().equals("url") && vo.getParam().getTarget_url().contains("idcard_certification")) {
                    // 跳过实名认证推送
                } else {
                    addData(gfpVo);
                }
            } else if (vo.getTp_type() == 2) {
                addData(vo.getGameAlbumVo());
            } else if (vo.getTp_type() == 3) {
                addData(vo.getGameAlbumListVo());
            } else {
                addData(vo);
            }

            if (addTitle && pos == 9) {
                addData(new TitleVo());
            }
            pos++;
        }
    }

    /**
     * Redraws from the cached header rows and the cached list of the chosen tab without a network
     * request. Changing listType makes later page loads fetch the same tab.
     */
    public void switchGame(boolean hot) {
        isHot = hot;
        listType = hot ? "hot" : "newest";
        clearData();

        if (null != bannerListVo) {
            addData(bannerListVo);
        }
        if (null != h5PlayedVo) {
            addData(h5PlayedVo);
        }

        if (null != boutiqueGameListVo) {
            addData(boutiqueGameListVo);
        }

        addData(new TabGameInfoVo(isHot));

        if (isHot && null != hotGameInfoList) {
            setListData(hotGameInfoList, true);
        } else if (!isHot && null != newestGameInfoList) {
            setListData(newestGameInfoList, true);
        }
        notifyData();
    }
}
