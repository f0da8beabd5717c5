package com.sy277.pyq;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.g277.yyb.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.AppConstants;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.login.LoginViewModel;

/**
 * Sets a new password for an account.
 */
public class PYQResetPasswordFragment extends BaseFragment<LoginViewModel> {
    private AppCompatEditText accountInput;
    private AppCompatEditText passwordInput;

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
        initActionBackBarAndTitle(getS(R.string.login_reset_password));
        accountInput = findViewById(R.id.et_account);
        passwordInput = findViewById(R.id.et_password);
        passwordInput.setHint(R.string.login_hint_new_password);
        Button submit = findViewById(R.id.btn_submit);
        submit.setText(R.string.login_reset_password);
        submit.setOnClickListener(v -> reset());
    }

    private void reset() {
        String account = accountInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.showWarning(_mActivity, (TextUtils.isEmpty(account) ? accountInput : passwordInput).getHint());
            return;
        }
        mViewModel.resetPassword(account, password, new ResultCallback<BaseVo>() {
            @Override
            public void onBefore() {
                loading(getS(R.string.login_resetting));
            }

            @Override
            public void onAfter() {
                loadingComplete();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showError(_mActivity, msg);
            }

            @Override
            public void onSuccess(BaseVo vo) {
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
