/*
 * Shows the logged-in account name, or a login entry, on the me tab, reading the current user from
 * AccountHistory on each refresh. It refreshes when the view is created, whenever the tab becomes
 * visible and after a re-login, so the text follows login changes made on other pages.
 */
package com.sy277.pyq;

import android.os.Bundle;
import android.widget.TextView;

import com.g277.yyb.R;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.login.LoginViewModel;

/**
 * The "me" tab: the current account, or a login entry when logged out.
 */
public class PYQMeFragment extends BaseFragment<LoginViewModel> {
    private TextView accountView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        accountView = findViewById(R.id.tv_me_account);
        showAccount();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        showAccount();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        showAccount();
    }

    private void showAccount() {
        // Guards calls made before initView has found the view; such a call does nothing, and the
        // next refresh shows the current state.
        if (accountView == null) return;
        UserInfoVo.DataBean user = AccountHistory.getInstance().getUserInfo();
        if (user != null) {
            accountView.setText(getString(R.string.login_logged_in_as, user.getUsername()));
            // Clears the listener left from a logged-out state, so tapping a logged-in name no
            // longer opens the login page.
            accountView.setOnClickListener(null);
        } else {
            accountView.setText(R.string.login_login_entry);
            accountView.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, new PYQLoginFragment()));
        }
    }
}
