/*
 * Drives the login page in a holder activity against the local stub API and checks login,
 * registration and password-reset flows end to end. Each test fills the username and password
 * fields, clicks a button and idles the main looper so the click's work runs before anything is
 * asserted. Results are read from the account store, from toasts and from whether the holder
 * activity is finishing. A successful login closes the page, while failures leave it open with
 * nothing saved.
 */
package com.sy277.pyq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.g277.yyb.R;
import com.sun.net.httpserver.HttpServer;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.testutil.TestServer;
import com.sy277.testutil.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PYQLoginFragmentTest {
    /**
     * Kept so tearDown can pause, stop and destroy the holder after each test.
     */
    private ActivityController<FragmentHolderActivity> controller;
    private FragmentHolderActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        controller = Views.openInHolder(new PYQLoginFragment());
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * The page now on top of the holder's content area. This changes when registration or reset
     * opens a new page over the login page.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void fill(int id, String text) {
        ((EditText) top().requireView().findViewById(id)).setText(text);
    }

    /**
     * The looper is idled so any page change or dialog caused by the click exists before the next
     * lookup through top().
     */
    private void click(int id) {
        top().requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void login(String user, String password) {
        fill(R.id.et_username, user);
        fill(R.id.et_password, password);
        click(R.id.btn_login);
    }

    /**
     * The register page reuses the et_password id, so fill() works on whichever page is on top.
     * The final wait passes only once the login page is on top again, which means the register
     * page has closed.
     */
    private void register(String user, String password) {
        click(R.id.btn_register);
        fill(R.id.et_account, user);
        fill(R.id.et_password, password);
        click(R.id.btn_submit);
        assertTrue(TestServer.waitUntil(() -> top() instanceof PYQLoginFragment));
    }

    @Test
    public void correctLoginSavesAccountAndClosesPage() {
        login("test001", "123456");
        // A successful login finishes the holder, and the account store must hold the name both as
        // last account and in the saved user info.
        assertTrue(TestServer.waitUntil(activity::isFinishing));
        assertTrue(AccountHistory.getInstance().isLoggedIn());
        assertEquals("test001", AccountHistory.getInstance().getLastAccount());
        assertEquals("test001", AccountHistory.getInstance().getUserInfo().getUsername());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndSavesNothing() {
        login("test001", "wrong");
        assertTrue(TestServer.toastIs("密码错误"));
        assertFalse(AccountHistory.getInstance().isLoggedIn());
        // The account list must also stay empty, not just the logged-in flag.
        assertTrue(AccountHistory.getInstance().getAccountList().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failAnswerWithoutMessageClosesLoadingAndKeepsPage() throws IOException {
        // Port 0 lets the system pick a free port, which getPort() then reads back into the API
        // address.
        HttpServer bare = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bare.createContext("/", ex -> {
            // A failure reply with no message field, so the test shows the loading dialog still
            // closes without any text to show.
            byte[] body = "{\"state\":\"fail\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        bare.start();
        AppBuildConfig.API_URL = "http://127.0.0.1:" + bare.getAddress().getPort() + "/";
        try {
            login("test001", "123456");
            assertTrue(TestServer.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            bare.stop(0);
            TestServer.start();
        }
        assertFalse(AccountHistory.getInstance().isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyUsernameWarnsAndSendsNothing() throws InterruptedException {
        // The stub's request count is taken first so the test can show that a blank username sends
        // nothing.
        int before = ApiServer.requests();
        login("   ", "123456");
        assertTrue(TestServer.toastIs("请输入账号"));
        // Gives a stray request time to arrive before the count is compared.
        Thread.sleep(200);
        assertEquals(before, ApiServer.requests());
    }

    @Test
    public void registeredAccountCanLogIn() {
        // The nanoTime suffix gives a fresh name, so the registration cannot clash with an account
        // made earlier.
        String user = "new" + System.nanoTime();
        register(user, "pw1234");
        login(user, "pw1234");
        assertTrue(TestServer.waitUntil(activity::isFinishing));
        assertEquals(user, AccountHistory.getInstance().getLastAccount());
    }

    @Test
    public void afterResetNewPasswordLogsInAndOldFails() {
        String user = "reset" + System.nanoTime();
        register(user, "old111");
        click(R.id.btn_forget_password);
        fill(R.id.et_account, user);
        fill(R.id.et_password, "new222");
        click(R.id.btn_submit);
        assertTrue(TestServer.waitUntil(() -> top() instanceof PYQLoginFragment));
        login(user, "old111");
        assertTrue(TestServer.toastIs("密码错误"));
        login(user, "new222");
        assertTrue(TestServer.waitUntil(activity::isFinishing));
    }
}
