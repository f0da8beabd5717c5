package com.sy277.app.core.view.main;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.base.BaseListFragment;

/**
 * A home page game list of one game type (1 BT, 2, 3 H5), showing the hot or the newest games; it
 * loads page 1 once its view is built.
 */
public abstract class AbsMainGameListFragment<T extends AbsViewModel> extends BaseListFragment<T> {
    protected int game_type;
    protected boolean isHot = true;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getNetData();
    }
}
