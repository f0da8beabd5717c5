/*
 * Handles the account actions of the login screens. Login, register and password reset each go to
 * the repository with the caller's callback, and saveUserInfo records a logged-in account in
 * AccountHistory. The three network calls are skipped, with no callback, when the repository is
 * missing.
 */
package com.sy277.app.core.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.source.repository.login.LoginRepository;

public class LoginViewModel extends AbsViewModel<LoginRepository> {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void login(String username, String password, DataCallback<UserInfoVo> callback) {
        if (mRepository != null) mRepository.login(username, password, callback);
    }

    public void register(String username, String password, DataCallback<UserInfoVo> callback) {
        if (mRepository != null) mRepository.register(username, password, callback);
    }

    public void resetPassword(String username, String password, DataCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.resetPassword(username, password, callback);
    }

    /**
     * This method does not use the repository, so it still works when the repository is null. The
     * account name and the user data are stored together through AccountHistory's single instance.
     */
    public void saveUserInfo(String loginAccount, UserInfoVo.DataBean data) {
        AccountHistory.getInstance().save(loginAccount, data);
    }
}
