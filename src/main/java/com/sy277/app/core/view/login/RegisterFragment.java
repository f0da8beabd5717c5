/*
 * An account form that registers a user and logs them in. initView titles both the page and the
 * submit button from getTitleRes. check validates the two trimmed fields, and submit sends them.
 * Subclasses reuse the form by overriding getTitleRes and submit. Their requests can extend
 * FormCallback, which shows a loading text while the request runs and toasts failures, so only
 * onSuccess is left to write.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.g277.yyb.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.AppConstants;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.session.SessionManager;

/**
 * Registers an account and logs it in. The account form's other pages override getTitleRes and submit.
 */
public class RegisterFragment extends BaseFragment<LoginViewModel> {
    /**
     * These fields are protected so subclasses can read the two inputs too.
     */
    protected AppCompatEditText accountInput;
    protected AppCompatEditText passwordInput;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_account_form;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return AppConstants.LOGIN_STATE_KEY;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(getTitleRes()));
        accountInput = findViewById(R.id.et_account);
        passwordInput = findViewById(R.id.et_password);
        Button submit = findViewById(R.id.btn_submit);
        // The page title and the button text come from the same resource, so one override changes
        // both.
        submit.setText(getTitleRes());
        submit.setOnClickListener(v -> check());
    }

    protected int getTitleRes() {
        return R.string.login_register;
    }

    private void check() {
        String account = accountInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            // The warning reuses the hint of the first empty field; when both fields are empty,
            // the account hint is shown.
            ToastUtils.showWarning(_mActivity, (TextUtils.isEmpty(account) ? accountInput : passwordInput).getHint());
            return;
        }
        // submit receives only non-empty, trimmed values, and overrides can rely on that.
        submit(account, password);
    }

    protected void submit(String account, String password) {
        mViewModel.register(account, password, new FormCallback<UserInfoVo>(R.string.login_registering) {
            @Override
            public void onSuccess(UserInfoVo vo) {
                // A null data payload is treated as a failure even though the request succeeded:
                // the server message is shown and the page stays open.
                if (vo.getData() == null) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                // The user info is saved before the session is told about the login, and both
                // happen before the page pops.
                mViewModel.saveUserInfo(vo.getLoginAccount(), vo.getData());
                ToastUtils.showSuccess(getS(R.string.login_register_ok));
                SessionManager.getInstance().onLoginSuccess();
                pop();
            }
        });
    }

    /** The form's request: the loading text while it runs, the error shown when no answer comes. */
    protected abstract class FormCallback<T> extends ResultCallback<T> {
        /**
         * Holds a string resource id that is resolved with getS only when the request starts.
         */
        private final int loadingText;

        protected FormCallback(int loadingText) {
            this.loadingText = loadingText;
        }

        @Override
        public void onBefore() {
            loading(getS(loadingText));
        }

        @Override
        public void onAfter() {
            // Ends the loading display that onBefore started.
            loadingComplete();
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.showError(_mActivity, msg);
        }
    }
}
