/*
 * Drives the game detail page end to end under Robolectric against TestServer. Each test registers
 * a fresh user, stores it as the current account and opens the page for a server game id. The
 * tests check the details shown and the favourite state, favourite round trips confirmed by the
 * server, the order of download refusals, a real download request and its progress, the web-game
 * browser path, the questions and download-manager links, and posting a comment. Every opened
 * activity is kept so tearDown can close it after pending background callbacks finish.
 */
package com.sy277.pyq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.g277.yyb.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.download.DownloadHelper;
import com.sy277.testutil.TestServer;
import com.sy277.testutil.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class PYQGameDetailInfoFragmentTest {
    /**
     * Holds every activity opened by open, including the second one in the download test, so
     * tearDown can pause, stop and destroy all of them.
     */
    private final List<ActivityController<FragmentHolderActivity>> controllers = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Token of the user registered in setUp; api sends it with every later call.
     */
    private String token;
    private FragmentHolderActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        // A name built from nanoTime keeps each run's account unique, so registration does not
        // clash with an earlier user on the same server.
        String name = "d" + System.nanoTime();
        // Runs before token is set, so this first call carries no token; the answer's data is the
        // new user object.
        JsonObject user = api("register", "username", name, "password", "pw1234").getAsJsonObject("data");
        // Saving the user makes it the logged-in account the page reads, so favourites and
        // comments belong to it.
        AccountHistory.getInstance().save(name, new Gson().fromJson(user, UserInfoVo.DataBean.class));
        token = user.get("token").getAsString();
    }

    @After
    public void tearDown() throws InterruptedException {
        // let the page's download-listener threads (one waits 500 ms) post to it while it is still there
        Thread.sleep(700);
        // Runs the main-thread work those threads posted before the activities are destroyed.
        ShadowLooper.idleMainLooper();
        // Closes each activity in full lifecycle order so its fragments detach before the next
        // test.
        for (ActivityController<FragmentHolderActivity> c : controllers) c.pause().stop().destroy();
    }

    /** A call to the stand-in server as the test's user. */
    private JsonObject api(String name, String... pairs) {
        // Each call is a form POST to API_URL with the endpoint name in the api field, followed by
        // the key-value pairs.
        FormBody.Builder form = new FormBody.Builder().add("api", name);
        if (token != null) form.add("token", token);
        // pairs must have an even length; with an odd count, pairs[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppBuildConfig.API_URL).post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            // Turns a network error into an unchecked exception, so callers need no throws clause
            // and the test fails at once.
            throw new IllegalStateException(e);
        }
    }

    private View open(int gameid) {
        // The second argument is the game type; every test here passes 0.
        ActivityController<FragmentHolderActivity> c = Views.openInHolder(PYQGameDetailInfoFragment.newInstance(gameid, 0));
        controllers.add(c);
        // Remembers the newest activity; top and the intent checks look at this one.
        activity = c.get();
        View root = top().requireView();
        // Waits until the name text is filled, a sign that the details have arrived and been
        // bound.
        assertTrue(TestServer.waitUntil(() -> Views.text(root, R.id.tv_game_name).length() > 0));
        return root;
    }

    private Fragment top() {
        // Returns the fragment now in the activity's content container, which changes as the page
        // starts other fragments.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private int favourite(int gameid) {
        // Asks the server directly, so the assertion checks stored state rather than the page's
        // label.
        return api("game_info", "gameid", String.valueOf(gameid)).getAsJsonObject("data").get("is_favorite").getAsInt();
    }

    @Test
    public void openingShowsNameSizeAndServerFavouriteState() {
        // Favourites the game through the API before the page opens, so the label must come from
        // the server's answer, not from a click.
        api("game_favorite", "gameid", "1004", "type", "1");
        View root = open(1004);
        assertEquals("热血传奇", Views.text(root, R.id.tv_game_name));
        assertEquals("820.3M", Views.text(root, R.id.tv_game_size));
        assertEquals("有3.6万人玩过该游戏", Views.text(root, R.id.tv_user_count_played_game));
        assertEquals("已收藏", Views.text(root, R.id.tv_game_detail_favorite));
    }

    @Test
    public void favouriteThenUnfavouriteRoundTrips() {
        View root = open(1001);
        assertEquals("收藏", Views.text(root, R.id.tv_game_detail_favorite));
        // Each click must both change the label and update the server, which favourite checks.
        root.findViewById(R.id.tv_game_detail_favorite).performClick();
        assertTrue(TestServer.toastIs("收藏成功"));
        assertEquals("已收藏", Views.text(root, R.id.tv_game_detail_favorite));
        assertEquals(1, favourite(1001));
        root.findViewById(R.id.tv_game_detail_favorite).performClick();
        assertTrue(TestServer.toastIs("已取消收藏"));
        assertEquals("收藏", Views.text(root, R.id.tv_game_detail_favorite));
        assertEquals(0, favourite(1001));
    }

    @Test
    public void downloadRefusalsWarnInOrderThenValidUrlDownloadsWithProgress() {
        // Game ids paired with the warning each must produce, tried in this order; three warnings
        // are read from the app's resources so they match the text the app ships.
        String[][] refusals = {{"1002", app.getString(R.string.down1)}, {"1004", app.getString(R.string.down2)},
                {"1005", "该游戏维护中"}, {"1006", app.getString(R.string.down3)}};
        for (String[] r : refusals) {
            open(Integer.parseInt(r[0])).findViewById(R.id.fl_download).performClick();
            // The game id is the assertion message, so a failure names the game whose warning was
            // wrong.
            assertTrue(r[0], TestServer.toastIs(r[1]));
        }
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        // No refusal may have queued a download; the count stays 0 until the valid game below.
        assertEquals(0, shadowDm.getRequestCount());

        View root = open(1001);
        root.findViewById(R.id.fl_download).performClick();
        // The request may be queued asynchronously, so the test polls until the count reaches 1.
        assertTrue(TestServer.waitUntil(() -> shadowDm.getRequestCount() == 1));
        // Progress can only reach the page through a registered listener, so the test waits for
        // one before changing the shadow request.
        assertTrue(TestServer.waitUntil(() -> !DownloadHelper.INSTANCE.getListeners().isEmpty()));
        // The download info is kept under the game id string, and its taskKey is the
        // DownloadManager id of the request.
        long id = DownloadHelper.INSTANCE.getDownloadInfo("1001").taskKey;
        DownloadManager.Request request = shadowDm.getRequest(id);
        assertEquals("http://localhost/dl/1001.apk", shadowOf(request).getUri().toString());

        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        shadowOf(request).setTotalSize(5000);
        shadowOf(request).setBytesSoFar(1234);
        // Changing the shadow fields does not signal anything by itself; the notify on
        // DOWNLOADS_URI is what makes the new status reach the page.
        app.getContentResolver().notifyChange(DownloadHelper.DOWNLOADS_URI, null);
        // 1234 of 5000 bytes is 0.2468, shown with two decimals as 24.68% after the downloaded
        // label.
        assertTrue(TestServer.waitUntil(() -> (app.getString(R.string.yixiazai) + "24.68%").equals(Views.text(root, R.id.tv_download))));
        assertEquals(View.VISIBLE, root.findViewById(R.id.download_progress).getVisibility());

        // On success the label must switch to the install text and the progress bar must be
        // hidden.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.getContentResolver().notifyChange(DownloadHelper.DOWNLOADS_URI, null);
        assertTrue(TestServer.waitUntil(() -> app.getString(R.string.anzhuangyouxi).equals(Views.text(root, R.id.tv_download))));
        assertEquals(View.GONE, root.findViewById(R.id.download_progress).getVisibility());

        // a page opened later shows the finished download at once
        View again = open(1001);
        assertTrue(TestServer.waitUntil(() -> app.getString(R.string.anzhuangyouxi).equals(Views.text(again, R.id.tv_download))));
    }

    @Test
    public void webGameOpensBrowserOnItsUrl() {
        // Game 1003 is a web game: tapping download must start BrowserActivity with its page URL
        // and queue no download.
        open(1003).findViewById(R.id.fl_download).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the browser is built
        // from the captured intent.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("http://localhost/h5/1003/", shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void askButtonListsTheGamesQuestionsAndManagerIconListsDownloads() {
        View root = open(1001);
        root.findViewById(R.id.tv_ask_questions).performClick();
        // The question list loads from the server, so the test waits for both the fragment and one
        // of game 1001's questions.
        assertTrue(TestServer.waitUntil(() -> top() instanceof GameQaCollListFragment
                && Views.texts(top().requireView(), 0).contains("问：新手选什么职业好？（3 个回答）")));
        assertFalse(Views.texts(top().requireView(), 0).contains("问：怎么快速升级？（2 个回答）"));
        // Pops the question list so the detail page is back on top before the manager icon is
        // tapped.
        activity.getSupportFragmentManager().popBackStackImmediate();
        root.findViewById(R.id.iv_download_manager).performClick();
        // No download was started in this test, so the manager must show its empty message.
        assertTrue(TestServer.waitUntil(() -> top() instanceof GameDownloadManagerFragment
                && Views.texts(top().requireView(), 0).contains("没有下载任务")));
    }

    @Test
    public void postedCommentIsStored() {
        // On this page the share view opens the comment editor.
        open(1002).findViewById(R.id.tv_game_detail_share).performClick();
        assertTrue(TestServer.waitUntil(() -> top() instanceof WriteCommentsFragment));
        // nanoTime makes the text unique, so finding it in the server's list proves this post was
        // stored.
        String content = "好玩 " + System.nanoTime();
        ((EditText) top().requireView().findViewById(R.id.et_comment)).setText(content);
        top().requireView().findViewById(R.id.btn_submit).performClick();
        assertTrue(TestServer.toastIs("评论已发表"));
        // Reads the comments back through the API rather than the page, so the check is on the
        // server's data.
        assertTrue(api("comment_list", "gameid", "1002").get("data").toString().contains(content));
    }
}
