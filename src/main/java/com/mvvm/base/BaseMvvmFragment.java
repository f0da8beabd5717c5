package com.mvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A fragment whose mViewModel is made from its type argument.
 */
public abstract class BaseMvvmFragment<T extends AbsViewModel> extends SupportFragment {
    protected T mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = AbsViewModel.of(this, requireActivity().getApplication());
    }
}
