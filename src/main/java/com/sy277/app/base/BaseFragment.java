/*
 * Ties a page to its view model, the event bus, a share helper and a reusable loading dialog.
 * onCreate runs once the view model exists, registers the page for events and lets subclasses
 * subscribe; onCreateView inflates the layout, pads it for the status bar if asked, then runs
 * initView before the view is returned. The page receives invite data and login events until
 * onDestroy and picks which to act on.
 */
package com.sy277.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.g277.yyb.R;
import com.mvvm.base.AbsViewModel;
import com.mvvm.base.BaseMvvmFragment;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.event.model.EventMessage;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.pyq.PYQGameDetailInfoFragment;
import com.sy277.pyq.PYQLoginFragment;
import com.sy277.thirdsdk.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the pages: inflates getLayoutResId() as the root view, then calls initView. The title bar
 * helpers work on the views iv_back, tv_title and title_bottom_line when the layout has them.
 */
public abstract class BaseFragment<T extends AbsViewModel> extends BaseMvvmFragment<T> {
    protected float density;
    protected ShareHelper mShareHelper;
    /**
     * Last invite data delivered, kept for the next share; null until setInviteData runs.
     */
    protected InviteDataVo.DataBean inviteDataInfoVo;
    private View rootView;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutResId();

    /** Id of the content view inside the layout. */
    public abstract int getContentResId();

    public abstract Object getStateEventKey();

    protected String getStateEventTag() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already built mViewModel, so dataObserver below can subscribe to it;
        // the share helper reports success back through onShareSuccess.
        mShareHelper = new ShareHelper(_mActivity, this::onShareSuccess);
        EventBus.getDefault().register(this);
        dataObserver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        density = getResources().getDisplayMetrics().density;
        rootView = inflater.inflate(getLayoutResId(), container, false);
        if (isAddStatusBarLayout()) {
            // The system status_bar_height dimension is looked up by name; id 0 means it is absent
            // and no padding is added. The height is added to the layout's own top padding, e.g.
            // 20 px plus a 72 px bar gives 92 px.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int h = id == 0 ? 0 : getResources().getDimensionPixelSize(id);
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop() + h, rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        // rootView is set before initView, so findViewById works inside it; before onCreateView it
        // returns null.
        initView(savedInstanceState);
        return rootView;
    }

    public void initView(Bundle savedInstanceState) {
    }

    /** Subscribes the view model's LiveData; runs once the view model exists. */
    protected void dataObserver() {
    }

    /** Whether the layout is pushed below the status bar. */
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    public View getRootView() {
        return rootView;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public String getS(int resId) {
        return _mActivity.getString(resId);
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public void showSuccess() {
        View content = findViewById(getContentResId());
        if (content != null) content.setVisibility(View.VISIBLE);
    }

    public void loading() {
        loading(null);
    }

    public void loading(String msg) {
        // One dialog per page is made on first use and reused, so repeated calls show the same
        // dialog with a new message.
        if (loadingDialog == null) loadingDialog = new ProgressDialog(_mActivity);
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void loadingComplete() {
        // Does nothing when loading never ran.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /** The back icon closes the page. */
    public void initActionBackBarAndTitle(String title) {
        View back = findViewById(R.id.iv_back);
        if (back != null) back.setOnClickListener(v -> pop());
        setTitle(title);
    }

    public void setTitle(String title) {
        TextView tv = findViewById(R.id.tv_title);
        if (tv != null) tv.setText(title);
    }

    public void setActionBackBar(int drawableRes) {
        ImageView back = findViewById(R.id.iv_back);
        if (back != null) back.setImageResource(drawableRes);
    }

    public void setTitleBottomLine(int visibility) {
        View line = findViewById(R.id.title_bottom_line);
        if (line != null) line.setVisibility(visibility);
    }

    public void setStatusBar(int color) {
        _mActivity.getWindow().setStatusBarColor(color);
    }

    /** True when a user is logged in; otherwise opens the login page. */
    public boolean checkLogin() {
        if (AccountHistory.getInstance().isLoggedIn()) return true;
        // start pushes the login page onto this page's fragment stack; the caller gets false at
        // once, before any login happens.
        start(new PYQLoginFragment());
        return false;
    }

    public void goGameDetail(int gameid, int game_type) {
        // The detail page opens in its own holder activity, not on this page's stack.
        FragmentHolderActivity.startFragmentInActivity(_mActivity, PYQGameDetailInfoFragment.newInstance(gameid, game_type));
    }

    protected void hideToolbar() {
        // Only a BaseActivity host has the bottom bar hooks; any other host is left alone.
        if (_mActivity instanceof BaseActivity) ((BaseActivity<?>) _mActivity).hideBottomToolbar();
    }

    protected void showToolbar() {
        if (_mActivity instanceof BaseActivity) ((BaseActivity<?>) _mActivity).showBottomToolbar();
    }

    /** Delivery point of the invite (share) data: kept for the next share and shared now. */
    public void setInviteData(InviteDataVo.DataBean dataBean) {
        inviteDataInfoVo = dataBean;
        // The loading dialog is dismissed even when no data came, so an empty answer still clears
        // it.
        if (dataBean != null) mShareHelper.showShare(dataBean);
        loadingComplete();
    }

    /** GameViewModel.getInviteData's answer, for the page whose state event key asked. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteData(InviteDataVo vo) {
        // Every page receives every InviteDataVo; only a visible page whose state event key equals
        // the event's key shares, so a hidden page with the same key stays quiet.
        if (vo.stateEventKey != null && vo.stateEventKey.equals(getStateEventKey()) && isVisible()) setInviteData(vo.getData());
    }

    public void onShareSuccess() {
    }

    /** Runs again what the page's state (getStateEventKey/getStateEventTag) shows. */
    protected void onStateRefresh() {
    }

    /** Runs after a user has logged in. */
    protected void onUserReLogin() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.getCode() == EventMessage.USER_LOGIN) onUserReLogin();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed with the view so it does not stay on screen after the page's
        // view is gone.
        loadingComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps events arriving while the view is
        // gone, when findViewById returns null.
        EventBus.getDefault().unregister(this);
    }
}
