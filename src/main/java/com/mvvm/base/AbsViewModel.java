package com.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the view models: mRepository is made from the type argument (its no-arg constructor), or
 * stays null when that cannot be done.
 */
public abstract class AbsViewModel<T> extends AndroidViewModel {
    protected T mRepository;

    @SuppressWarnings("unchecked")
    public AbsViewModel(@NonNull Application application) {
        super(application);
        Class<?> type = typeArgument(getClass());
        try {
            if (type != null) mRepository = (T) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // no usable constructor: mRepository stays null, which every view model checks
        }
    }

    /** The view model that {@code owner}'s type argument names, kept in its store, or null. */
    @SuppressWarnings("unchecked")
    public static <V extends AbsViewModel> V of(ViewModelStoreOwner owner, Application application) {
        Class<?> type = typeArgument(owner.getClass());
        if (type == null || !AbsViewModel.class.isAssignableFrom(type)) return null;
        return (V) new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory
                .getInstance(application)).get((Class<AbsViewModel>) type);
    }

    /** The first type argument given to a generic superclass of {@code c}, or null. */
    public static Class<?> typeArgument(Class<?> c) {
        for (; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof ParameterizedType) a = ((ParameterizedType) a).getRawType();
                if (a instanceof Class) return (Class<?>) a;
            }
        }
        return null;
    }
}
