/*
 * A paged list of game servers, each row showing the game and server name over the begin time.
 * getNetData always loads page 1, and getMoreNewData asks for the page after getPage. load sends
 * the request and, only on an OK answer, records the page, replaces or extends the rows and sets
 * the no-more flag. onAfter ends the refresh and load-more indicators once the request is done.
 */
package com.sy277.app.core.view.server;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.view.main.holder.TwoLineItemHolder;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.server.ServerListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.server.ServerViewModel;

/**
 * The find tab's server page: game servers by opening time, page by page; a tap opens the game's detail.
 */
public class ServerFragment extends BaseListFragment<ServerViewModel> {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder().bind(ServerListVo.DataBean.class, new TwoLineItemHolder<ServerListVo.DataBean>(_mActivity) {
            @Override
            protected CharSequence line1(ServerListVo.DataBean server) {
                return server.getGamename() + "  " + server.getServername();
            }

            @Override
            protected CharSequence line2(ServerListVo.DataBean server) {
                return server.getBegintime();
            }
        }).build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getRootView().setBackgroundColor(0xFFF5F5F5);
        mDelegateAdapter.setOnItemClickListener((itemView, position, data) ->
                goGameDetail(((ServerListVo.DataBean) data).getGameid(), ((ServerListVo.DataBean) data).getGame_type()));
        // The first page is requested as soon as the view is built.
        getNetData();
    }

    @Override
    protected void getNetData() {
        load(1);
    }

    @Override
    protected void getMoreNewData() {
        // For example, after page 3 arrived getPage is 3 and this asks for page 4; if page 4
        // fails, getPage stays 3, so the next load-more asks for 4 again.
        load(getPage() + 1);
    }

    /** The page counter moves only when the page arrives. */
    private void load(int page) {
        // Only the page number varies between calls; the other arguments are fixed.
        mViewModel.loadServerRecords(0, "", page, 0, new ResultCallback<ServerListVo>() {
            @Override
            public void onAfter() {
                // This runs whether the answer was OK, non-OK or a failure, so the spinners stop
                // in every case.
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showError(_mActivity, msg);
            }

            @Override
            public void onSuccess(ServerListVo vo) {
                // A non-OK answer changes neither the page counter nor the rows.
                if (!vo.isStateOK()) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                setPage(page);
                // Page 1 replaces the list, as a refresh does, while later pages are appended.
                if (page == 1) clearData();
                if (vo.getData() != null) addAllData(vo.getData());
                else notifyData();
                // An empty or missing page turns load-more off, and a non-empty one keeps it on,
                // so the end is found by requesting one page past the last.
                setListNoMore(vo.getData() == null || vo.getData().isEmpty());
            }
        });
    }
}
