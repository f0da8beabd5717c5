/*
 * Opens PYQNewMainGamePageFragment in a holder activity against the test API server and checks
 * what the server's data produces: the section titles in order, the coupon price labels, and a
 * claim that marks a coupon as taken and opens the user's coupon list. setUp starts the server
 * before any request goes out. open() returns only after 已经到底了 is shown, so each test reads a
 * loaded page.
 */
package com.sy277.pyq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.g277.yyb.R;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.source.repository.login.LoginRepository;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.testutil.TestServer;
import com.sy277.testutil.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PYQNewMainGamePageFragmentTest {
    /**
     * Set by open(); page is the fragment's xrecyclerView, the root under which the tests read
     * texts.
     */
    private FragmentHolderActivity activity;
    private View page;

    @Before
    public void setUp() {
        TestServer.start();
    }

    private void open() {
        activity = Views.openInHolder(new PYQNewMainGamePageFragment()).get();
        page = activity.findViewById(R.id.xrecyclerView);
        // 已经到底了 ends the expected section order, so seeing it is taken as the sign that the page
        // has finished loading.
        assertTrue(TestServer.waitUntil(() -> Views.texts(page, 0).contains("已经到底了")));
    }

    @Test
    public void showsTheServersSectionsInOrder() {
        open();
        List<String> texts = Views.texts(page, 0);
        List<String> order = Arrays.asList("新游首发", "三国霸业 全新版本", "福利游戏", "热血传奇 开服豪礼", "折扣游戏",
                "星际远征 限时折扣", "精品推荐", "游戏分类：角色扮演 策略 休闲益智 卡牌 竞速", "已经到底了");
        // indexOf gives -1 for a missing text, which is never greater than last (at least -1), so
        // a missing section fails just as a misplaced one does; the text is the failure message.
        int last = -1;
        for (String s : order) {
            assertTrue(s, texts.indexOf(s) > last);
            last = texts.indexOf(s);
        }
    }

    @Test
    public void couponPricesDropOnlyATrailingZero() {
        open();
        // Per the test's name only a trailing zero goes: a price read as 5.0 shows as 5, while
        // 10.05 keeps both decimals.
        assertEquals("5", Views.text(page, R.id.tv_price1));
        assertEquals("10.05", Views.text(page, R.id.tv_price2));
    }

    @Test
    public void claimedCouponIsMarkedAndListedByTheServer() {
        AtomicReference<UserInfoVo> user = new AtomicReference<>();
        // nanoTime gives a fresh name for each run, because the register handler fails with
        // 该账号已被注册 on a name already taken.
        String name = "coupon" + System.nanoTime();
        new LoginRepository().register(name, "pw1234", new ResultCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                user.set(data);
            }
        });
        // register answers through the callback, so the test waits for user instead of reading it
        // right after the call.
        assertTrue(TestServer.waitUntil(() -> user.get() != null));
        // Stored before open(), so the page that claims the coupon finds this account.
        AccountHistory.getInstance().save(name, user.get().getData());
        open();
        page.findViewById(R.id.iv1).performClick();
        // Read right after the click with no wait, so the label must change as soon as the click
        // is handled.
        assertEquals("已领", ((TextView) page.findViewById(R.id.tv_get1)).getText().toString());
        // the success dialog's button opens the user's coupons, listed by the server
        assertTrue(TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the activity started by the dialog button is recorded before
        // getNextStartedActivity reads it.
        ShadowLooper.idleMainLooper();
        // The started intent is built into a new FragmentHolderActivity and set up, the same way
        // Views.openInHolder opens a page.
        View welfare = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get().findViewById(R.id.xrecyclerView);
        // equals, not contains: the new account's list must hold the title and the one coupon just
        // claimed, nothing more.
        assertTrue(TestServer.waitUntil(() -> Views.texts(welfare, 0).equals(Arrays.asList("我的优惠券", "5.0元 满50可用"))));
    }
}
