/*
 * Shows one list of the logged-in user's claimed coupons. The list loads once when the view is set
 * up and again whenever the base list page calls getNetData to refresh. The adapter renders two
 * row types: a plain String used as the section heading, and one CouponInfoVo row per coupon,
 * formatted through a string resource. A good response replaces the whole list with the heading
 * first, and onAfter then ends the refresh state. Paging is switched off, so the list never asks
 * for a further page.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.main.holder.TextItemHolder;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.CouponListVo;

/**
 * The user's welfare page; tab 2, the only one opened, lists the coupons the user has claimed.
 */
public class GameWelfareFragment extends BaseListFragment<BtGameViewModel> {

    /** Only tab 2 is opened, so the page does not read it. */
    public static GameWelfareFragment newInstance(int tab) {
        // The tab argument is ignored, so every call yields the same new page.
        return new GameWelfareFragment();
    }

    @Override
    public Object getStateEventKey() {
        // Returning null gives this page no state event key, so events tagged with a key, such as
        // the invite data posted by GameViewModel, are never addressed to it.
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Rows are matched to a binding by the item's class. The heading string added in
        // getNetData uses the String binding and each coupon uses the CouponInfoVo binding; an
        // item of any other class has no binding here.
        return new BaseRecyclerAdapter.Builder()
                .bind(String.class, new TextItemHolder<String>(_mActivity) {
                    @Override
                    protected CharSequence text(String item) {
                        return item;
                    }
                })
                .bind(CouponInfoVo.class, new TextItemHolder<CouponInfoVo>(_mActivity) {
                    @Override
                    protected CharSequence text(CouponInfoVo item) {
                        // The resource template takes two arguments, the amount first and the use
                        // condition second.
                        return getString(R.string.home_coupon_row, item.getAmount(), item.getUse_cdt_2());
                    }
                })
                .build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The coupons come in a single response, so there is no next page to load.
        setLoadingMoreEnabled(false);
        // Loads at once instead of waiting for the user to pull to refresh.
        getNetData();
    }

    @Override
    protected void getNetData() {
        mViewModel.getMyCoupons(new ResultCallback<CouponListVo>() {
            @Override
            public void onSuccess(CouponListVo data) {
                // A null response leaves the rows already shown in place.
                if (data == null) return;
                // On a non-OK state the server's message is toasted and the old rows stay.
                if (!data.isStateOK()) {
                    ToastUtils.showNormal(_mActivity, data.getMsg());
                    return;
                }
                // Clearing first keeps a refresh from adding a second heading and repeating every
                // coupon. The heading is added before the coupons so it sits above them.
                clearData();
                addData(getString(R.string.home_my_coupons));
                addAllData(data.getData());
            }

            @Override
            public void onAfter() {
                // Stops the refresh and load-more indicators so the list can be pulled again.
                refreshAndLoadMoreComplete();
            }
        });
    }
}
