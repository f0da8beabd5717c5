/*
 * Connects rebate screens to RebateRepository for listing rebate games by type, applying, paging
 * and querying records, and submitting requests or forms. Each method calls the inherited
 * mRepository only when it is non-null, passing the arguments and the callback as given. Nothing
 * is cached or shared here, so the methods can be called in any order.
 */
package com.sy277.app.core.vm.rebate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.source.repository.rebate.RebateRepository;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app1.model.rebate.RebateGameListVo;

/**
 * 返利ViewModel
 */
public class RebateViewModel extends AbsViewModel<RebateRepository> {
    
    public RebateViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void loadRebateGames(int gameType, DataCallback<RebateGameListVo> listener) {
        if (mRepository != null) {
            mRepository.loadRebateGames(gameType, listener);
        }
    }
    
    /**
     * gameId is a String here, while submitRebateRequest takes an int, so callers must convert it
     * to the form each method declares.
     */
    public void applyRebate(String gameId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.applyRebate(gameId, listener);
        }
    }
    
    public void loadRebateHistory(int page, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadRebateHistory(page, listener);
        }
    }
    
    public void loadRebatePage(int page, int type, int size, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadRebatePage(page, type, size, listener);
        }
    }
    
    public void queryRebate(String orderNo, DataCallback listener) {
        if (mRepository != null) {
            mRepository.queryRebate(orderNo, listener);
        }
    }
    
    public void submitRebateRequest(int gameId, String amount, DataCallback listener) {
        if (mRepository != null) {
            mRepository.submitRebateRequest(gameId, amount, listener);
        }
    }
    
    /**
     * The caller's TreeMap instance is passed on as is, so the form keys reach the repository in
     * sorted order.
     */
    public void submitRebateForm(java.util.TreeMap<String, String> params, DataCallback listener) {
        if (mRepository != null) {
            mRepository.submitRebateForm(params, listener);
        }
    }
    
    public void updateRebateStatus(String orderNo, String phone, DataCallback listener) {
        if (mRepository != null) {
            mRepository.updateRebateStatus(orderNo, phone, listener);
        }
    }
}
