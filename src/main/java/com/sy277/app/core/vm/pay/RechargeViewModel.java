/*
 * Passes recharge-screen requests to the RechargeRepository inherited through BaseViewModel:
 * loading store data and submitting a recharge order. Each method copies mRepository into a local,
 * checks that local for null and calls through it. When the repository is null the request is
 * dropped and no callback runs.
 */
package com.sy277.app.core.vm.pay;

import android.app.Application;

import com.sy277.app.core.source.repository.pay.RechargeRepository;
import com.sy277.app.core.data.model.pay.StoreDataVo;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.callback.RechargeCallback;
import com.sy277.app.core.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class RechargeViewModel extends BaseViewModel<RechargeRepository> {
    public RechargeViewModel(@NotNull Application application) {
        super(application);
    }

    public final void loadStoreData(@NotNull DataCallback<StoreDataVo> listener) {
        RechargeRepository rechargeRepository = this.mRepository;
        if (rechargeRepository != null) {
            rechargeRepository.loadStoreData(listener);
        }
    }

    /**
     * All seven arguments are passed in the same order as declared, so callers must match the
     * repository's parameter order exactly. Nothing here validates the amount, the currency or the
     * type codes.
     */
    public final void submitRecharge(@NotNull String wx, @NotNull String ali, int payType, int amountType, @NotNull String amount, @NotNull String mCurrency, @NotNull RechargeCallback callback) {
        RechargeRepository rechargeRepository = this.mRepository;
        if (rechargeRepository != null) {
            rechargeRepository.submitRecharge(wx, ali, payType, amountType, amount, mCurrency, callback);
        }
    }
}
