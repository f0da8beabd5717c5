/*
 * Loads the data behind the home pages: the game lists per type, paged by number; the suggested
 * search word; the recommend page; claiming a coupon; and the user's own coupons. Every method
 * forwards to the repository with the caller's callback. When the repository is absent, a method
 * does nothing and no callback runs. GameWelfareFragment uses getMyCoupons.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.source.repository.main.BtGameRepository;
import com.sy277.app1.core.data.model.game.HomePageVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.CouponListVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;

/**
 * The home pages: the game lists per game type, the recommend page and its coupons.
 */
public class BtGameViewModel extends AbsViewModel<BtGameRepository> {
    public BtGameViewModel(@NonNull Application application) {
        super(application);
    }

    /** listType is "hot" or "newest". */
    public void getHomePageData(int gameType, int page, String listType, DataCallback<HomePageVo> callback) {
        // page and listType are passed on unchanged, so the caller keeps track of paging and of
        // the hot or newest choice.
        if (mRepository != null) mRepository.getHomePageData(gameType, page, listType, callback);
    }

    /** The suggested search word. */
    public void getSearchData(ResultCallback<GameSearchDataVo> callback) {
        if (mRepository != null) mRepository.getSearchData(callback);
    }

    public void getRecommendIndexData(DataCallback<RecommendIndexVo> callback) {
        if (mRepository != null) mRepository.getRecommendIndexData(callback);
    }

    public void receiveCoupon(CouponInfoVo coupon, ResultCallback<BaseVo> callback) {
        // Only the coupon's id is sent. A null coupon throws a NullPointerException here, but only
        // when the repository is set, because the check runs before the argument is read.
        if (mRepository != null) mRepository.receiveCoupon(coupon.getCoupon_id(), callback);
    }

    /** The logged-in user's claimed coupons. */
    public void getMyCoupons(DataCallback<CouponListVo> callback) {
        if (mRepository != null) mRepository.getMyCoupons(callback);
    }
}
