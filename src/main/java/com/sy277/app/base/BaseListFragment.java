/*
 * Runs a paged list: the page starts at 1, onRefresh resets it and the no-more flag before asking
 * the subclass for page 1, and onLoadMore leaves paging to the subclass, which reads getPage,
 * advances with addPage or marks the end with setPage(-1). The layout must hold xrecyclerView and
 * ll_content_layout.
 */
package com.sy277.app.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mvvm.base.AbsViewModel;

import java.util.List;

/**
 * A page holding one XRecyclerView list: pull-refresh reloads page 1 (getNetData), scrolling to the
 * end loads the next (getMoreNewData).
 */
public abstract class BaseListFragment<T extends AbsViewModel> extends BaseFragment<T> implements XRecyclerView.LoadingListener {
    protected XRecyclerView mRecyclerView;
    protected BaseRecyclerAdapter mDelegateAdapter;
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract BaseRecyclerAdapter createAdapter();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView = findViewById(R.id.xrecyclerView);
        // The layout manager is set before the adapter, and the loading listener is attached last,
        // once the list can take rows.
        mRecyclerView.setLayoutManager(createLayoutManager());
        mDelegateAdapter = createAdapter();
        mRecyclerView.setAdapter(mDelegateAdapter);
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing no-more first lets load-more run again after a list that had reached its end is
        // refreshed.
        mRecyclerView.setNoMore(false);
        getNetData();
    }

    @Override
    public void onLoadMore() {
        getMoreNewData();
    }

    /** Loads page 1. */
    protected void getNetData() {
    }

    /** Loads the next page. */
    protected void getMoreNewData() {
    }

    /** Refreshes the list as a pull would. */
    protected void setRefresh() {
        onRefresh();
    }

    protected int getPage() {
        return page;
    }

    /** -1 marks the end of the list. */
    protected void setPage(int page) {
        this.page = page;
    }

    protected void addPage() {
        page++;
    }

    /**
     * Does not redraw; call notifyData after adding single rows.
     */
    @SuppressWarnings("unchecked")
    protected void addData(Object item) {
        mDelegateAdapter.addData(item);
    }

    /** Appends the rows and shows them. */
    @SuppressWarnings("unchecked")
    protected void addAllData(List list) {
        mDelegateAdapter.addAllData(list);
        notifyData();
    }

    /**
     * Like addData, clearing does not redraw the list until notifyData runs.
     */
    protected void clearData() {
        mDelegateAdapter.clear();
    }

    protected void notifyData() {
        mDelegateAdapter.notifyDataSetChanged();
    }

    protected void setListNoMore(boolean noMore) {
        mRecyclerView.setNoMore(noMore);
    }

    protected void refreshAndLoadMoreComplete() {
        // Both are ended because the caller may not know whether a pull or a load-more is in
        // progress.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    protected void setPullRefreshEnabled(boolean enabled) {
        mRecyclerView.setPullRefreshEnabled(enabled);
    }

    protected void setLoadingMoreEnabled(boolean enabled) {
        mRecyclerView.setLoadingMoreEnabled(enabled);
    }
}
