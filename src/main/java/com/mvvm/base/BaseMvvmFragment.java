package com.mvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A fragment whose mViewModel is made from its type argument.
 */
public abstract class BaseMvvmFragment<T extends AbsViewModel> extends SupportFragment {
    protected T mViewModel;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> type = AbsViewModel.typeArgument(getClass());
        if (type != null && AbsViewModel.class.isAssignableFrom(type)) {
            mViewModel = (T) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                    .getInstance(requireActivity().getApplication())).get((Class<AbsViewModel>) type);
        }
    }
}
