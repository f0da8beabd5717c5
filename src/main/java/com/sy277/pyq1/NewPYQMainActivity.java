/*
 * Hosts a three-tab bottom navigation screen with a bottom toolbar that can slide out of view.
 * Each radio tab lazily creates its fragment and shows it in one container, hiding the previous
 * fragment instead of removing it. The toolbar show and hide animations share the toolbarVisible
 * and toolbarAnimating flags, and the back key reads those flags too. While resumed, the activity
 * watches the download provider and once tries to install an update file whose path was stored in
 * MMKV.
 */
package com.sy277.pyq1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.g277.yyb.R;
import com.mvvm.base.BaseMvvmFragment;
import com.sy277.app.App;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.callback.AnimationCallback;
import com.sy277.app.core.util.ApkInstaller;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.download.DownloadObserver;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.config.AppConstants;
import com.sy277.app.utils.AppExitManager;
import com.sy277.pyq.PYQMeFragment;
import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * 主界面
 */
public class NewPYQMainActivity extends BaseActivity<MainViewModel> implements View.OnClickListener {

    private RadioGroup radioGroup;
    private RadioButton tabPage1, tabPage2, tabPage3;

    /**
     * Each fragment is created on its tab's first selection and then reused, so a tab keeps its
     * views and state across switches.
     */
    BaseMvvmFragment mainFragment, findFragment, meFragment;
    private FrameLayout container;
    private FrameLayout bottomToolbar;
    /**
     * Also the only fragment that receives forwarded activity results and the toolbar animation
     * callbacks.
     */
    private BaseMvvmFragment currentFragment;//当前的fragment
    /**
     * Starts at 0, so the first back press always gets the toast, because the current time minus 0
     * is far above 2000.
     */
    private long lastBackPressTime;//上一次点击返回键的时间
    private boolean toolbarVisible = true;
    /**
     * Set while either slide animation runs, so a second show or hide call in that time is ignored
     * rather than starting a competing animation.
     */
    private boolean toolbarAnimating = false;
    /**
     * Limits the install prompt to once per activity instance, even though onResume runs again
     * when the user returns from the installer.
     */
    private boolean updatePrompted = false;

    /**
     * Watched from onResume until onPause. notifyForDescendants is true, so changes to individual
     * rows under this URI also reach downloadObserver.
     */
    Uri downloadsUri = Uri.parse("content://downloads/my_downloads");
    /**
     * The Handler is created during field initialisation, which runs on the thread that builds the
     * activity, so observer callbacks are posted to that thread's looper.
     */
    private DownloadObserver downloadObserver = new DownloadObserver(new Handler());

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_pyq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DownloadHelper.INSTANCE.init(this);

        // Publishes this instance through a static field on App.
        App.mainActivity = this;
    }

    @Override
    public Object getStateEventKey() {
        return AppConstants.MAIN_STATE_KEY;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Writes false under IS_STORE_APP in the default MMKV store each time the views are
        // initialised.
        MMKV.defaultMMKV().encode("IS_STORE_APP", false);
        showSuccess();

        bindView();
    }

    private void bindView() {
        container = findViewById(R.id.fl_container);
        bottomToolbar = findViewById(R.id.fl_bottom_toolbar);
        radioGroup = findViewById(R.id.radiogroup);
        tabPage1 = findViewById(R.id.tab_main_page_1);
        tabPage2 = findViewById(R.id.tab_main_page_2);
        tabPage3 = findViewById(R.id.tab_main_page_3);
        tabPage1.setOnClickListener(this);
        tabPage2.setOnClickListener(this);
        tabPage3.setOnClickListener(this);

        // Calling onClick directly creates and adds the first tab's fragment, and radioGroup.check
        // only marks the button as selected, because check does not fire the click listener.
        onClick(tabPage1);
        radioGroup.check(R.id.tab_main_page_1);

        setDefaultStyle();
    }

    /**
     * 切换fragment
     *
     * @param fragment
     */
    private void changeTabFragment(BaseMvvmFragment fragment) {
        // Reselecting the shown tab does nothing, so the fragment is never added twice.
        if (currentFragment == fragment) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added to fl_container on first use and only shown afterwards.
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // change can then be lost on restore.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment).commitAllowingStateLoss();
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hidden tabs do not get the result, only the fragment now shown.
        if (null != currentFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Views with other ids fall through and are ignored.
        switch (v.getId()) {
            case R.id.tab_main_page_1: {
                initFragment(0);
                break;
            }
            case R.id.tab_main_page_2: {
                initFragment(1);
                break;
            }
            case R.id.tab_main_page_3: {
                initFragment(2);
                break;
            }
        }
    }

    /**
     * fragment初始化
     *
     * @param position
     */
    private void initFragment(int position) {
        switch (position) {
            case 0: {
                if (mainFragment == null) {
                    mainFragment = new PYQMainFragment();
                }
                changeTabFragment(mainFragment);
                break;
            }
            case 1: {
                if (findFragment == null) {
                    findFragment = new PYQFindFragment();
                }
                changeTabFragment(findFragment);
                break;
            }
            case 2: {
                if (meFragment == null) {
                    meFragment = new PYQMeFragment();
                }
                changeTabFragment(meFragment);
                break;
            }
        }
    }

    private void setDefaultStyle() {
        //设置底部导航栏icon
        if (mViewModel == null) mViewModel = new MainViewModel(App.getInstance());
        mViewModel.setTabIcon(this, tabPage1, R.mipmap.ic_main_1_normal, R.mipmap.ic_main_1_select);
        mViewModel.setTabIcon(this, tabPage2, R.mipmap.ic_main_2_normal, R.mipmap.ic_main_2_select);
        mViewModel.setTabIcon(this, tabPage3, R.mipmap.ic_main_4_normal, R.mipmap.ic_main_4_select);
        //设置底部导航栏字体颜色
        int selectColor = ContextCompat.getColor(this, R.color.color_main);
        int normalColor = ContextCompat.getColor(this, R.color.color_666666);
        mViewModel.setTabTextColor(tabPage1, normalColor, selectColor);
        mViewModel.setTabTextColor(tabPage2, normalColor, selectColor);
        mViewModel.setTabTextColor(tabPage3, normalColor, selectColor);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in this order: restore a hidden toolbar, then apply the
        // press-twice-to-exit check.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // With the toolbar hidden, a back press only brings it back and never counts toward
            // exiting.
            if (!toolbarVisible) {
                showBottomToolbar();
                return true;
            }

            // Example: a press at 10000 ms with lastBackPressTime 0 shows the toast and stores
            // 10000. A press at 11500 (gap 1500) exits, while a press at 12500 (gap 2500) shows
            // the toast again and stores 12500.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showNormal(this, getS(R.string.zaianyicituichu) + getResources().getString(R.string.app_277_name));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppExitManager.getInstance().exit();
            }
            return true;
        }
        // Keys other than back, and back key-up events, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onPause, so at most one registration is
        // active at a time.
        getContentResolver().registerContentObserver(downloadsUri, true, downloadObserver);

        if (!updatePrompted) {
            // The empty default means no update is pending. If the path is set but the file does
            // not exist, the flag stays false and the check repeats on the next resume.
            String filePath = MMKV.defaultMMKV().decodeString("NEW_VERSION_UPDATE", "");
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    ApkInstaller.install(this, file);
                    updatePrompted = true;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContentResolver().unregisterContentObserver(downloadObserver);
    }

    public void showBottomToolbar() {
        // Returns early while an animation runs or when the bar is already shown.
        if (toolbarAnimating || toolbarVisible) {
            return;
        }
        toolbarAnimating = true;
        final float density = ScreenUtils.getDensity(this);
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The container's bottom margin is 48 dp, for example 144 px at density 3, so the content
        // sits above the bar. It is applied only in onAnimationEnd, so the content does not jump
        // while the bar slides in.
        lp.setMargins(0, 0, 0, (int) (48f * density));
        final int toolbarHeight = bottomToolbar.getHeight();
        // Starts the bar one toolbar height below its resting place, which is off-screen, and
        // moves it back to 0.
        final ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(bottomToolbar, "translationY", toolbarHeight, 0f);
        valueAnimator.setDuration(getResources().getInteger(R.integer.duration_main_toolbar));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The current fragment gets the same property and range, so it can move in step
                // with the bar.
                if (currentFragment instanceof AnimationCallback) {
                    ((AnimationCallback) currentFragment).animate("translationY", toolbarHeight, 0f);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flags change only when the animation ends, so show and hide calls during the
                // slide are still ignored.
                toolbarVisible = true;
                container.setLayoutParams(lp);
                toolbarAnimating = false;
            }
        });
        valueAnimator.start();
    }

    /** The mirror of showBottomToolbar: the container takes the full height and the bar slides away. */
    @Override
    public void hideBottomToolbar() {
        if (toolbarAnimating || !toolbarVisible) {
            return;
        }
        toolbarAnimating = true;
        // Unlike the show path, the container takes the full height before the slide starts, so
        // content fills the space as the bar leaves.
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final int toolbarHeight = bottomToolbar.getHeight();
        // Moves the bar from its resting place down by its own measured height.
        final ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(bottomToolbar, "translationY", 0f, toolbarHeight);
        valueAnimator.setDuration(getResources().getInteger(R.integer.duration_main_toolbar));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (currentFragment instanceof AnimationCallback) {
                    ((AnimationCallback) currentFragment).animate("translationY", 0f, toolbarHeight);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // toolbarVisible becomes false only at the end, so the back key keeps its exit
                // behaviour until the bar is fully hidden.
                toolbarVisible = false;
                toolbarAnimating = false;
            }
        });
        valueAnimator.start();
    }
}
