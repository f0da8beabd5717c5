/*
 * Reuses the register form to reset a password: it retitles the page, changes the password hint
 * and sends the account and new password through the view model's resetPassword instead of
 * registering.
 */
package com.sy277.pyq;

import android.os.Bundle;

import com.g277.yyb.R;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.login.RegisterFragment;

/**
 * Sets a new password for an account, on the register page's form.
 */
public class PYQResetPasswordFragment extends RegisterFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        passwordInput.setHint(R.string.login_hint_new_password);
    }

    @Override
    protected int getTitleRes() {
        return R.string.login_reset_password;
    }

    @Override
    protected void submit(String account, String password) {
        mViewModel.resetPassword(account, password, new FormCallback<BaseVo>(R.string.login_resetting) {
            @Override
            public void onSuccess(BaseVo vo) {
                // An answer that arrives can still be a refusal; its message is shown as an error
                // and the page stays open for another try.
                if (!vo.isStateOK()) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                ToastUtils.showSuccess(vo.getMsg());
                pop();
            }
        });
    }
}
