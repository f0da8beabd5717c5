package com.sy277.app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mvvm.base.AbsViewModel;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the activities: shows getLayoutId(), makes mViewModel from the type argument, then calls
 * initViews.
 */
public abstract class BaseActivity<T extends AbsViewModel> extends SupportActivity {
    protected T mViewModel;

    public abstract int getLayoutId();

    public abstract Object getStateEventKey();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = AbsViewModel.of(this, getApplication());
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
    }

    /** The layout is shown as it is: there is no loading state to leave. */
    public void showSuccess() {
    }

    public String getS(int resId) {
        return getString(resId);
    }

    /** Slides the bottom bar of a main activity back in; other activities have none. */
    public void showBottomToolbar() {
    }

    /** Slides the bottom bar of a main activity away; other activities have none. */
    public void hideBottomToolbar() {
    }
}
