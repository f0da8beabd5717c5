/*
 * Passes recycle-feature calls to RecycleRepository, inherited through BaseViewModel: loading
 * items, orders and pages, pricing, and submitting or cancelling orders. Every method runs only
 * when mRepository is non-null and otherwise returns without touching the callback, so a caller
 * waiting on the listener gets no reply in that case.
 */
package com.sy277.app.core.vm.recycle;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.source.repository.recycle.RecycleRepository;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * 回收ViewModel
 */
public class RecycleViewModel extends BaseViewModel<RecycleRepository> {
    
    public RecycleViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void loadRecycleItems(int userId, DataCallback listener) {
        if (mRepository != null && mRepository != null) {
            mRepository.loadRecycleItems(userId, listener);
        }
    }
    
    public void loadRecycleOrders(int userId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadRecycleOrders(userId, listener);
        }
    }
    
    public void loadRecyclePage(int page, int size, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadRecyclePage(page, size, listener);
        }
    }
    
    /**
     * userid and token arrive as Strings here, unlike the int userId of the load methods, and are
     * passed on without conversion.
     */
    public void submitRecycleOrder(String userid, String token, DataCallback listener) {
        if (mRepository != null) {
            mRepository.submitRecycleOrder(userid, token, listener);
        }
    }
    
    public void queryRecyclePrice(String token, DataCallback listener) {
        if (mRepository != null) {
            mRepository.queryRecyclePrice(token, listener);
        }
    }
    
    public void cancelRecycleOrder(String userid, DataCallback listener) {
        if (mRepository != null) {
            mRepository.cancelRecycleOrder(userid, listener);
        }
    }
}
