package com.sy277.pyq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.google.gson.Gson;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.session.SessionManager;
import com.sy277.pyq.PYQMeFragment;
import com.sy277.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewPYQMainActivityTest {
    private NewPYQMainActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        activity = Robolectric.setupActivity(NewPYQMainActivity.class);
    }

    /** The one tab fragment shown in fl_container. */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && !f.isHidden()) {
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
        account.performClick();
        assertEquals(FragmentHolderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AccountHistory.getInstance().save("me001", new Gson().fromJson("{\"uid\":7,\"username\":\"me001\"}", UserInfoVo.DataBean.class));
        SessionManager.getInstance().onLoginSuccess();
        ShadowLooper.idleMainLooper();
        assertEquals("当前账号：me001", account.getText().toString());
    }

    @Test
    public void scrollingTheRecommendListDownHidesTheBottomBarAndUpShowsIt() {
        View bar = activity.findViewById(R.id.fl_bottom_toolbar);
        RecyclerView list = activity.findViewById(R.id.xrecyclerView);
        assertTrue(TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        assertTrue(bar.getHeight() > 0);
        list.scrollBy(0, 300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0f);
        list.scrollBy(0, -300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, bar.getTranslationY(), 0f);
    }

    @Test
    public void backOnceOnlyToastsTwiceExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出游戏盒子", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
