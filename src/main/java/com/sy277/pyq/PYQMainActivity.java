/*
 * Hosts the three bottom tabs. Each tab's fragment is created on first use and then switched by
 * hiding the previous one and showing or adding the chosen one. The bottom toolbar slides in and
 * out with a translationY animator, and the visible fragment moves along with it when it
 * implements AnimationCallback. The back key first brings back a hidden toolbar; otherwise a
 * second press within two seconds exits the app. On every resume the activity watches the
 * downloads provider and, once per instance, installs an update package whose path is stored in
 * MMKV; onPause removes the observer.
 */
package com.sy277.pyq;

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
import com.sy277.pyq1.PYQMainFragment;
import com.sy277.app.App;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.config.AppConstants;
import com.sy277.app.core.callback.AnimationCallback;
import com.sy277.app.core.util.ApkInstaller;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.download.DownloadHelper;
import com.sy277.app.download.DownloadObserver;
import com.sy277.app.utils.AppExitManager;
import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * @description 主页页面
 */
public class PYQMainActivity extends BaseActivity<MainViewModel> implements View.OnClickListener {

    /**
     * Holds the tab fragments. Its 48dp bottom margin is set when the toolbar is shown and dropped
     * when the toolbar is hidden.
     */
    private FrameLayout container;
    private FrameLayout bottomToolbar;
    private RadioGroup tabGroup;
    private RadioButton tab1Button;
    private RadioButton tab2Button;
    private RadioButton tab3Button;


    /**
     * Starts at 0, so the first back press is always far more than two seconds after it and shows
     * the toast.
     */
    private long lastBackPressTime;
    /**
     * showBottomToolbar, hideBottomToolbar and onKeyDown all read these flags. toolbarAnimating
     * makes calls during a running animation return without effect.
     */
    private boolean bottomToolbarShown = true;
    private boolean toolbarAnimating = false;
    /**
     * Stops onResume from launching the installer again within this activity instance once it has
     * run.
     */
    private boolean updateInstalled = false; //是否已更新


    /**
     * Created lazily in initFragment and then kept, so switching tabs reuses the same instance and
     * its state.
     */
    BaseMvvmFragment mainFragment;
    BaseMvvmFragment serverFragment;
    BaseMvvmFragment meFragment;//个人中心
    /**
     * The visible tab fragment. It receives onActivityResult calls and toolbar animation
     * callbacks.
     */
    private BaseMvvmFragment currentFragment;



    /**
     * Watched together with its descendants while the activity is resumed.
     */
    Uri downloadsUri = Uri.parse("content://downloads/my_downloads");
    /**
     * Registered in onResume and unregistered in onPause.
     */
    private DownloadObserver downloadObserver = new DownloadObserver(new Handler());

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_pyq;
    }

    @Override
    public Object getStateEventKey() {
        return AppConstants.MAIN_STATE_KEY;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Writes false under the "IS_STORE_APP" key each time the views are set up.
        MMKV.defaultMMKV().encode("IS_STORE_APP", false);
        showSuccess();
        bindView();
    }

    private void bindView() {
        container = findViewById(R.id.fl_container);
        bottomToolbar = findViewById(R.id.fl_bottom_toolbar);
        tabGroup = findViewById(R.id.radiogroup);
        tab1Button = findViewById(R.id.tab_main_page_1);
        tab2Button = findViewById(R.id.tab_main_page_2);
        tab3Button = findViewById(R.id.tab_main_page_3);

        tab1Button.setOnClickListener(this);
        tab2Button.setOnClickListener(this);
        tab3Button.setOnClickListener(this);


        // Calling onClick directly adds the first tab's fragment. check() then marks the matching
        // radio button so the group's state agrees.
        onClick(tab1Button);
        tabGroup.check(R.id.tab_main_page_1);
        setDefaultStyle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadHelper.INSTANCE.init(this);
        // Stores this instance in the static App.mainActivity.
        App.mainActivity = this;
    }

    // 显示底部tabbar
    public void showBottomToolbar() {
        // Returns when the toolbar is already shown or an animation is running, so repeated calls
        // have no effect.
        if (bottomToolbarShown || toolbarAnimating) {
            return;
        }
        toolbarAnimating = true;
        final float density = ScreenUtils.getDensity(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The margin is 48dp in pixels; at a density of 3.0 that is 144px. It is applied only when
        // the animation ends, so the content shrinks once the toolbar is in place.
        params.setMargins(0, 0, 0, (int) (48 * density));

        // The height is read when the animation starts, and the toolbar moves from that offset up
        // to 0. An unmeasured toolbar reports 0 and does not move.
        final int toolbarHeight = bottomToolbar.getHeight();
        ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(bottomToolbar, "translationY", toolbarHeight, 0);
        toolbarAnimator.setDuration(getResources().getInteger(R.integer.duration_main_toolbar));
        toolbarAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The fragment gets the same property and range so its content can move with the
                // toolbar.
                if (currentFragment instanceof AnimationCallback) {
                    ((AnimationCallback) currentFragment).animate("translationY", toolbarHeight, 0f);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                bottomToolbarShown = true;
                container.setLayoutParams(params);
                toolbarAnimating = false;
            }
        });
        toolbarAnimator.start();
    }

    // 隐藏底部tabbar
    public void hideBottomToolbar() {
        if (!bottomToolbarShown || toolbarAnimating) {
            return;
        }
        toolbarAnimating = true;
        // When hiding, the container goes full height before the slide, the reverse of the order
        // used for showing.
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final int toolbarHeight = bottomToolbar.getHeight();
        ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(bottomToolbar, "translationY", 0, toolbarHeight);
        toolbarAnimator.setDuration(getResources().getInteger(R.integer.duration_main_toolbar));
        toolbarAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (currentFragment instanceof AnimationCallback) {
                    ((AnimationCallback) currentFragment).animate("translationY", 0f, toolbarHeight);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                bottomToolbarShown = false;
                toolbarAnimating = false;
            }
        });
        toolbarAnimator.start();
    }

    private void changeTabFragment(BaseMvvmFragment curFragment) {
        // Selecting the tab that is already visible starts no transaction.
        if (currentFragment == curFragment) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first visit adds the fragment to fl_container, and later visits show it. The
        // previous fragment is hidden, not removed, so it keeps its state.
        if (!curFragment.isAdded()) {
            // 隐藏当前的Fragment
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // commitAllowingStateLoss commits even after the activity's state has been saved.
            transaction.add(R.id.fl_container, curFragment).commitAllowingStateLoss();
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(curFragment).commitAllowingStateLoss();
        }
        currentFragment = curFragment;
    }

    private void initFragment(int type) {
        // Types 0, 1 and 2 map to the home, server and personal tabs; any other value does
        // nothing.
        switch (type) {
            case 0://首页Fragment
                if (mainFragment == null) {
                    mainFragment = new PYQMainFragment();
                }
                changeTabFragment(mainFragment);
                break;
            case 1://开服Fragment
                if (serverFragment == null) {
                    serverFragment = new ServerFragment();
                }
                changeTabFragment(serverFragment);
                break;
            case 2://个人中心Fragment
                if (meFragment == null) {
                    meFragment = new PYQMeFragment();
                }
                changeTabFragment(meFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_main_page_1:
                initFragment(0);
                break;
            case R.id.tab_main_page_2:
                initFragment(1);
                break;
            case R.id.tab_main_page_3:
                initFragment(2);
                break;
        }
    }

    private void setDefaultStyle() {
        // Builds a view model here if none has been supplied yet, because the tab styling below
        // needs one.
        if (mViewModel == null) mViewModel = new MainViewModel(App.getInstance());
        mViewModel.setTabIcon(this, tab1Button, R.mipmap.ic_main_1_normal, R.mipmap.ic_main_1_select);
        mViewModel.setTabIcon(this, tab2Button, R.mipmap.ic_main_2_normal, R.mipmap.ic_main_2_select);
        mViewModel.setTabIcon(this, tab3Button, R.mipmap.ic_main_4_normal, R.mipmap.ic_main_4_select);
        // Selected tabs use color_main and the others use color_666666.
        int tabSelectedColor = ContextCompat.getColor(this, R.color.color_main);
        int tabNormalColor = ContextCompat.getColor(this, R.color.color_666666);
        mViewModel.setTabTextColor(tab1Button, tabNormalColor, tabSelectedColor);
        mViewModel.setTabTextColor(tab2Button, tabNormalColor, tabSelectedColor);
        mViewModel.setTabTextColor(tab3Button, tabNormalColor, tabSelectedColor);



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible tab fragment receives the result; hidden tabs do not.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (bottomToolbarShown) {
                // Example: last press at 10000ms and a new one at 11500ms gives 1500, not more
                // than 2000, so the app exits; at 12500ms the gap is 2500, so the toast shows
                // again and the time resets.
                if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                    ToastUtils.showNormal(this, getS(R.string.zaianyicituichu) + getResources().getString(R.string.app_277_name));
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    //彻底退出
                    AppExitManager.getInstance().exit();
                }
                return true;
            } else {
                // With the toolbar hidden, back only reveals it, and the key is consumed.
                showBottomToolbar();
                return true;
            }
        }
        // Any other key, or a back key event that is not ACTION_DOWN, goes to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and paired with the unregister in onPause, so it only observes
        // while the activity is in the foreground.
        getContentResolver().registerContentObserver(downloadsUri, true, downloadObserver);
        if(!updateInstalled) {
            // An empty default skips the install. A path whose file is missing leaves
            // updateInstalled false, so the next resume checks again.
            String updateInstallPath = MMKV.defaultMMKV().decodeString("NEW_VERSION_UPDATE", "");
            if (!TextUtils.isEmpty(updateInstallPath)) {
                File apkFile = new File(updateInstallPath);
                if (apkFile.exists()) {
                    ApkInstaller.install(this, apkFile);
                    updateInstalled = true;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the observer registered in onResume.
        getContentResolver().unregisterContentObserver(downloadObserver);
    }
}
