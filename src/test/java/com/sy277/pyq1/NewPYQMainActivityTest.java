/*
 * Starts the newer main activity against the stub API and checks its tabs, the Me tab's account
 * line, the home recommend list, back-to-exit, the cached header style, the returning-user gift
 * and the update installer. Lists are measured and laid out by hand at fixed sizes so RecyclerView
 * binds child rows the test can read, click or scroll. Account changes go through
 * AccountHistory.save followed by SessionManager.onLoginSuccess, which is the order the pages
 * react to. Intents the activity starts are read back from its shadow.
 */
package com.sy277.pyq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.google.gson.Gson;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.source.repository.login.LoginRepository;
import com.sy277.app.core.source.repository.main.MainRepository;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.session.SessionManager;
import com.sy277.app.utils.file.StyleFileHelper;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.pyq.PYQMeFragment;
import com.sy277.testutil.TestServer;
import com.sy277.testutil.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewPYQMainActivityTest {
    /**
     * The controller is kept so a test can pause and resume the same activity.
     */
    private ActivityController<NewPYQMainActivity> controller;
    private NewPYQMainActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        controller = Robolectric.buildActivity(NewPYQMainActivity.class).setup();
        activity = controller.get();
    }

    /** The one tab fragment shown in fl_container. */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && !f.isHidden()) {
                // More than one visible fragment in the container fails here, so every tab check
                // also proves the others are hidden.
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensOnHomeTabAndSwitchesTabs() {
        Fragment home = shown();
        assertTrue(home instanceof PYQMainFragment);
        // The radio group's checked button must follow the visible tab.
        assertEquals(R.id.tab_main_page_1, ((RadioGroup) activity.findViewById(R.id.radiogroup)).getCheckedRadioButtonId());
        tab(R.id.tab_main_page_3);
        assertTrue(shown() instanceof PYQMeFragment);
        assertEquals(R.id.tab_main_page_3, ((RadioGroup) activity.findViewById(R.id.radiogroup)).getCheckedRadioButtonId());
        tab(R.id.tab_main_page_1);
        assertSame(home, shown());
    }

    @Test
    public void meTabShowsLoginEntryThenTheAccountLoggedIn() {
        tab(R.id.tab_main_page_3);
        TextView account = shown().requireView().findViewById(R.id.tv_me_account);
        assertEquals("登录 / 注册", account.getText().toString());
        // Without a login, tapping the account line opens a holder activity, which is the login
        // page.
        account.performClick();
        assertEquals(FragmentHolderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account is saved before onLoginSuccess, and the Me page then shows that saved
        // username.
        AccountHistory.getInstance().save("me001", new Gson().fromJson("{\"uid\":7,\"username\":\"me001\"}", UserInfoVo.DataBean.class));
        SessionManager.getInstance().onLoginSuccess();
        ShadowLooper.idleMainLooper();
        assertEquals("当前账号：me001", account.getText().toString());
    }

    @Test
    public void plaqueWithEmptyGameIdsOpensItsUrl() {
        RecyclerView list = activity.findViewById(R.id.xrecyclerView);
        // Waits for more than three items, so the recommend data has arrived before layout.
        assertTrue(TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3));
        // A 6000-pixel height makes the list bind enough rows to reach the plaque item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // Clicks each bound row whose texts include the plaque title. That plaque has no game ids,
        // so it must open its URL in the browser.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.texts(list.getChildAt(i), 0).contains("年终活动 福利大放送")) list.getChildAt(i).performClick();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost/act/2026", next.getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void scrollingTheRecommendListDownHidesTheBottomBarAndUpShowsIt() {
        View bar = activity.findViewById(R.id.fl_bottom_toolbar);
        RecyclerView list = activity.findViewById(R.id.xrecyclerView);
        assertTrue(TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3));
        // At 800 pixels the list is shorter than its content, so scrollBy can really move it by
        // 300.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        assertTrue(bar.getHeight() > 0);
        list.scrollBy(0, 300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A translation equal to the bar's height means the bar has slid fully out of view.
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0f);
        list.scrollBy(0, -300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, bar.getTranslationY(), 0f);
    }

    @Test
    public void backOnceOnlyToastsTwiceExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is consumed with the exit toast. The second press, given straight after
        // it, finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出游戏盒子", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cachedStyleConfigShowsTheHomeHeaderScaledToTheScreenWidth() throws IOException {
        // Writes a cached style config and a 750×300 header image into the style directory before
        // a second activity is made, so that activity starts from the cache.
        File dir = StyleFileHelper.getStyleDir(activity);
        dir.mkdirs();
        Files.write(new File(dir, "APP_STYLE_CONFIGS_JSON_KEY").toPath(), "{\"app_header_info\":{\"title\":\"277\"}}".getBytes(StandardCharsets.UTF_8));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "img_main_page_top_bg.png"))) {
            Bitmap.createBitmap(750, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView header = Robolectric.setupActivity(NewPYQMainActivity.class).findViewById(R.id.iv_top_bg);
        assertEquals(View.VISIBLE, header.getVisibility());
        // The header keeps the image's aspect ratio. On a 1080-pixel-wide screen its height is
        // 1080 * 300 / 750 = 432.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 300 / 750, header.getLayoutParams().height);
    }

    @Test
    public void returningUserGiftIsOfferedOnLoginClaimedOnceAndNotOfferedAgain() {
        // Single-element arrays hold the callback results, because the anonymous callbacks can
        // only write to effectively final locals.
        UserInfoVo[] login = new UserInfoVo[1];
        new LoginRepository().login("test001", "123456", new ResultCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                login[0] = data;
            }
        });
        assertTrue(TestServer.waitUntil(() -> login[0] != null));
        // Saving the real login reply and then signalling login success is what brings up the gift
        // dialog.
        AccountHistory.getInstance().save(login[0].getLoginAccount(), login[0].getData());
        SessionManager.getInstance().onLoginSuccess();
        assertTrue(TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the positive button claims the gift, which is confirmed by the success toast.
        assertTrue(TestServer.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        OldUserBackVo[] after = new OldUserBackVo[1];
        new MainRepository().loadOldUserBack(new ResultCallback<OldUserBackVo>() {
            @Override
            public void onSuccess(OldUserBackVo data) {
                after[0] = data;
            }
        });
        assertTrue(TestServer.waitUntil(() -> after[0] != null));
        // A second check by the server returns OK with no data, which means no gift is left to
        // offer.
        assertTrue(after[0].isStateOK());
        assertEquals(null, after[0].getData());
        // Dialogs are counted, login is signalled again, and time is let pass. The count must not
        // grow, so no second offer appears.
        int shown = ShadowDialog.getShownDialogs().size();
        SessionManager.getInstance().onLoginSuccess();
        // The condition never holds, so the result is ignored and the call only lets pending
        // replies arrive.
        TestServer.waitUntil(() -> false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void resumingWithADownloadedUpdateStartsTheInstaller() throws IOException {
        // A one-byte file is enough, since the test only checks the started intent, not the
        // package.
        File apk = new File(activity.getFilesDir(), "update.apk");
        Files.write(apk.toPath(), new byte[]{1});
        // The update path is stored under NEW_VERSION_UPDATE in the "mmkv.default" preferences,
        // and pause then resume makes the activity check it.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", 0).edit().putString("NEW_VERSION_UPDATE", apk.getPath()).commit();
        controller.pause().resume();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file is shared through the app's file provider as a content URI, not a file path,
        // with the APK MIME type.
        assertEquals("content://com.g277.yyb.fileprovider/files/update.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
