/*
 * Gives transaction screens a single entry point to TransactionRepository for lookups, searches
 * and exports, for changes to orders, and for proof uploads. Each method checks the inherited
 * mRepository for null and then forwards its arguments in order together with the caller's
 * DataCallback. Nothing is held between calls, so no call order is required.
 */
package com.sy277.app.core.vm.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.source.repository.transaction.TransactionRepository;
import com.sy277.app.core.callback.DataCallback;

/**
 * 交易ViewModel
 */
public class TransactionViewModel extends AbsViewModel<TransactionRepository> {
    
    public TransactionViewModel(@NonNull Application application) {
        super(application);
    }
    
    /**
     * status and page are passed unchecked to the repository, which decides how they select
     * results.
     */
    public void loadTransactions(String status, int page, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactions(status, page, listener);
        }
    }
    
    /**
     * Unlike the other methods, this one takes no listener and passes null to the repository, so
     * the caller gets no result or failure from this call.
     */
    public void cancelTransaction(String orderId) {
        if (mRepository != null) {
            mRepository.cancelTransaction(orderId, null);
        }
    }
    
    public void loadTransactionDetail(String transactionId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactionDetail(transactionId, listener);
        }
    }
    
    public void loadTransactionSummary(DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactionSummary(listener);
        }
    }
    
    public void queryTransaction(String keyword, DataCallback listener) {
        if (mRepository != null) {
            mRepository.queryTransaction(keyword, listener);
        }
    }
    
    public void submitTransaction(String orderId, int type, String amount, DataCallback listener) {
        if (mRepository != null) {
            mRepository.submitTransaction(orderId, type, amount, listener);
        }
    }
    
    public void loadTransactionList(DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactionList(listener);
        }
    }
    
    public void loadTransactionByOrder(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactionByOrder(orderId, listener);
        }
    }
    
    /**
     * The start and end dates are passed on as Strings, with no parsing or ordering check here.
     */
    public void queryTransactionRange(String startDate, String endDate, DataCallback listener) {
        if (mRepository != null) {
            mRepository.queryTransactionRange(startDate, endDate, listener);
        }
    }
    
    /**
     * searchTransactions, exportTransactions and filterTransactions take the same TreeMap shape
     * and forward the map instance itself, with its keys in sorted order.
     */
    public void searchTransactions(java.util.TreeMap<String, String> params, DataCallback listener) {
        if (mRepository != null) {
            mRepository.searchTransactions(params, listener);
        }
    }
    
    public void exportTransactions(java.util.TreeMap<String, String> params, DataCallback listener) {
        if (mRepository != null) {
            mRepository.exportTransactions(params, listener);
        }
    }
    
    public void loadTransactionStatus(DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactionStatus(listener);
        }
    }
    
    /**
     * refund, confirm and cancel all identify the order by orderId; only cancel leaves out the
     * callback.
     */
    public void refundTransaction(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.refundTransaction(orderId, listener);
        }
    }
    
    public void confirmTransaction(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.confirmTransaction(orderId, listener);
        }
    }
    
    public void filterTransactions(java.util.TreeMap<String, String> params, DataCallback listener) {
        if (mRepository != null) {
            mRepository.filterTransactions(params, listener);
        }
    }
    
    /**
     * Form fields and files travel in two separate sorted maps, and both are passed on unchanged
     * along with the listener.
     */
    public void uploadTransactionProof(java.util.TreeMap<String, String> params, java.util.TreeMap<String, java.io.File> files, DataCallback listener) {
        if (mRepository != null) {
            mRepository.uploadTransactionProof(params, files, listener);
        }
    }
}
