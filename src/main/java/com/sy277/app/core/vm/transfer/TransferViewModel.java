/*
 * Passes transfer actions to the inherited TransferRepository: submitting a transfer, reading
 * records, details and pages, checking status and cancelling. Every method passes its arguments
 * through only when mRepository is non-null. Without a repository the call is skipped and the
 * DataCallback is never invoked.
 */
package com.sy277.app.core.vm.transfer;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.source.repository.transfer.TransferRepository;
import com.sy277.app.core.callback.DataCallback;

/**
 * 转账ViewModel
 */
public class TransferViewModel extends AbsViewModel<TransferRepository> {
    
    public TransferViewModel(@NonNull Application application) {
        super(application);
    }
    
    /**
     * The seven arguments are passed by position and all but the listener are Strings, so swapping
     * two of them still compiles and would send wrong values.
     */
    public void submitTransfer(String targetId, String amount, String note, String code, String roleName, String serverName, DataCallback listener) {
        if (mRepository != null) {
            mRepository.submitTransfer(targetId, amount, note, code, roleName, serverName, listener);
        }
    }
    
    /**
     * kind is an int code passed on unchanged, and the repository decides its meaning.
     */
    public void loadTransferRecords(int page, int kind, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransferRecords(page, kind, listener);
        }
    }
    
    public void loadTransferDetail(int id, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransferDetail(id, listener);
        }
    }
    
    public void loadTransferPage(int page, int size, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransferPage(page, size, listener);
        }
    }
    
    public void queryTransferStatus(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.queryTransferStatus(orderId, listener);
        }
    }
    
    public void cancelTransfer(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.cancelTransfer(orderId, listener);
        }
    }
}
