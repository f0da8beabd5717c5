/*
 * Runs the login screen. bindView wires the inputs and buttons, fills in the last saved account,
 * and hides the history button when there is no account history. A login tap trims and checks both
 * fields, then passes them to the view model's login. Its callback wraps the request in a loading
 * indicator. On a response with data it tells SessionManager, closes this screen and saves the
 * user info. Register and forgot password open new fragments, the history button opens a picker
 * that fills the username, and the checkbox switches the password between hidden and visible.
 */
package com.sy277.pyq;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.g277.yyb.R;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.AppConstants;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.login.RegisterFragment;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.session.SessionManager;

import java.util.List;

public class PYQLoginFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener {
    /**
     * These view fields stay null until bindView runs from initView, so onClick, the checkbox
     * listener and the history picker depend on that order.
     */
    private AppCompatEditText usernameInput;
    private AppCompatEditText passwordInput;
    private ImageView historyAccountButton;
    private CheckBox passwordVisibleCheckBox;
    private Button loginButton;
    private TextView registerButton;
    private TextView forgetPasswordButton;
    private ImageView logoImage;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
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
        showSuccess();
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);
        bindView();

        // Logs the page name at error level under the tag "CLASS".
        Log.e("CLASS", getPageName());

    }

    private void bindView() {
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);
        historyAccountButton = findViewById(R.id.btn_history_account);
        passwordVisibleCheckBox = findViewById(R.id.cb_password_visible_phone);
        loginButton = findViewById(R.id.btn_login);
        registerButton = findViewById(R.id.btn_register);
        forgetPasswordButton = findViewById(R.id.btn_forget_password);
        logoImage = findViewById(R.id.iv_login_logo);

        // The logo works as a back button: tapping it pops this fragment.
        logoImage.setOnClickListener(this::onBackClick);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        historyAccountButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
        // passwordVisibleListener is a field initialised when the fragment is built, so it is
        // already non-null here.
        passwordVisibleCheckBox.setOnCheckedChangeListener(passwordVisibleListener);
        //如果有保存过用户名
        String username = AccountHistory.getInstance().getLastAccount();
        // An empty or null last account leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(username)) {
            usernameInput.setText(username);
            usernameInput.setSelection(usernameInput.getText().length());//设置光标为文字末尾
        }
        List<String> accounts = AccountHistory.getInstance().getAccountList();
        // A null list and an empty list are handled alike. showLoggedAccount checks the list again
        // when tapped, because the history is read afresh there.
        if (accounts == null || accounts.size() == 0) {
            historyAccountButton.setVisibility(View.GONE);
        } else {
            historyAccountButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed, so "  abc " is sent as "abc", and a password of only
                // spaces counts as empty.
                String username = usernameInput.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    // The warning text is the field's own hint. Returning here means only the
                    // first empty field is reported.
                    ToastUtils.showWarning(_mActivity, usernameInput.getHint());
                    return;
                }
                String password = passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showWarning(_mActivity, passwordInput.getHint());
                    return;
                }
                login(username, password);
                break;
            case R.id.btn_register:
                start(new RegisterFragment());
                break;
            case R.id.btn_history_account:
                showLoggedAccount();
                break;
            case R.id.btn_forget_password:
                start(new PYQResetPasswordFragment());
                break;
        }
    }

    private void login(String username, String password) {
        // When no view model is present, a login tap starts no request and shows no message.
        if (mViewModel != null) {
            mViewModel.login(username, password, new ResultCallback<UserInfoVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    // onBefore shows the loading text and onAfter clears it, so the indicator
                    // spans the whole request.
                    loading(getS(R.string.zhengzaidengludian));
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(UserInfoVo vo) {
                    // A response counts as a login only when it carries data. Otherwise its
                    // message, if it has one, is shown, with a fixed text instead when the message
                    // contains the R.string.pingbi string.
                    if (vo != null && vo.getData() != null) {
                        ToastUtils.showSuccess(getS(R.string.dengluchenggong));
                        // The session is told first, then this screen is popped, then the account
                        // and data are stored through the view model.
                        SessionManager.getInstance().onLoginSuccess();
                        pop();
                        saveUserInfo(vo.getLoginAccount(), vo.getData());
                    } else if (vo != null && vo.getMsg() != null) {
                        if (vo.getMsg().contains(getS(R.string.pingbi))) {
                            ToastUtils.showError(_mActivity, getS(R.string.cizhuanghuyizhuciaoqinggenghuanzhanghu));
                        } else {
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void onBackClick(View view) {
        pop();
    }
    /**
     * The view id is checked so that only the password checkbox changes the input type.
     */
    CompoundButton.OnCheckedChangeListener passwordVisibleListener = (buttonView, isChecked) -> {
        int viewId = buttonView.getId();
        if (viewId == R.id.cb_password_visible_phone) {
            CBCheckChange(passwordInput, isChecked);
        }
    };

    /**
     * 密码控制明文显示
     */
    private void CBCheckChange(EditText passwordEdit, boolean checked) {
        // Checked selects the visible-password variation and unchecked selects the hidden one;
        // both keep the text class.
        if (checked) {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end after the input type changes.
        passwordEdit.setSelection(passwordEdit.getText().length());//设置光标为文字末尾
    }

    /**
     * When the view model is null, nothing is stored.
     */
    private void saveUserInfo(String loginAccount, UserInfoVo.DataBean data) {
        if (mViewModel != null) {
            mViewModel.saveUserInfo(loginAccount, data);
        }
    }




    /**
     * 展示已登录的账号列表
     */
    public void showLoggedAccount() {
        List<String> accounts = AccountHistory.getInstance().getAccountList();
        // With no saved accounts, the tap returns without showing a dialog.
        if (accounts == null || accounts.size() == 0) return;
        // This array is both the dialog's item list and the lookup used by
        // onHistoryAccountSelected.
        String[] accountNames = accounts.toArray(new String[accounts.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        builder.setTitle(getS(R.string.qingxuanzezhanghao))
                .setItems(accountNames, (dialog, which) -> onHistoryAccountSelected(accountNames, dialog, which)).create().show();
    }

    //选择某个历史帐号
    private void onHistoryAccountSelected(String[] accountNames, DialogInterface dialog, int which) {
        // which indexes accountNames, the same array the dialog shows, so it stays in range even if the
        // history changes while the dialog is open.
        usernameInput.setText(accountNames[which]);
        usernameInput.setSelection(usernameInput.getText().length());//设置光标为文字末尾
    }
}
