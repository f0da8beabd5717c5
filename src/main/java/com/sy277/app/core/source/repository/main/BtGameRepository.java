/*
 * Home and recommend calls: the home page by page, the suggested search word, the recommend index,
 * and coupons. Each call hands its api name and parameters to post.
 */
package com.sy277.app.core.source.repository.main;

import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.source.BaseRepository;
import com.sy277.app1.core.data.model.game.HomePageVo;
import com.sy277.app1.model.main.recommend.CouponListVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;

public class BtGameRepository extends BaseRepository {
    /**
     * gameType, page and listType all go to the server as text, and the paging is done on the
     * server.
     */
    public void getHomePageData(int gameType, int page, String listType, DataCallback<HomePageVo> callback) {
        post("home_page", params("game_type", gameType, "page", page, "list_type", listType), callback);
    }

    public void getSearchData(DataCallback<GameSearchDataVo> callback) {
        post("search_data", params(), callback);
    }

    public void getRecommendIndexData(DataCallback<RecommendIndexVo> callback) {
        post("recommend_index", params(), callback);
    }

    /**
     * Claims one coupon by its id; the answer carries only the state and message, with no coupon
     * data.
     */
    public void receiveCoupon(int couponId, DataCallback<BaseVo> callback) {
        post("receive_coupon", params("coupon_id", couponId), callback);
    }

    public void getMyCoupons(DataCallback<CouponListVo> callback) {
        post("my_coupons", params(), callback);
    }
}
