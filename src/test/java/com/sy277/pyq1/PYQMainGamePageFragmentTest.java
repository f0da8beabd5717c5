/*
 * Checks the game list that PYQMainGamePageFragment.newInstance(1) fills from the test API server.
 * It pages forward with onLoadMore until 没有更多了 is shown, then switches ordering through the
 * tv_newest and tv_hot views inside the list. Each step waits through TestServer.waitUntil, which
 * idles the main looper until the shown names match or 5 s pass, because each page arrives over
 * HTTP after the call returns.
 */
package com.sy277.pyq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.g277.yyb.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.testutil.TestServer;
import com.sy277.testutil.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PYQMainGamePageFragmentTest {
    @Test
    public void loadsPageTwoOnLoadMoreAndSwitchesHotAndNewest() {
        TestServer.start();
        FragmentHolderActivity activity = Views.openInHolder(PYQMainGamePageFragment.newInstance(1)).get();
        PYQMainGamePageFragment fragment = (PYQMainGamePageFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View list = activity.findViewById(R.id.xrecyclerView);
        // type-1 games, 3 a page: hot by play count, newest by id
        List<String> hotPage1 = Arrays.asList("仙侠问道", "三国霸业", "热血传奇");
        assertTrue(TestServer.waitUntil(() -> Views.texts(list, R.id.tv_game_name).equals(hotPage1)));
        fragment.onLoadMore();
        // The second page adds a single game, so the list grows from 3 names to 4.
        assertTrue(TestServer.waitUntil(() -> Views.texts(list, R.id.tv_game_name).equals(Arrays.asList("仙侠问道", "三国霸业", "热血传奇", "极速赛车"))));
        fragment.onLoadMore();
        // Id 0 collects every shown TextView, so the footer's 没有更多了 is included.
        assertTrue(TestServer.waitUntil(() -> Views.texts(list, 0).contains("没有更多了")));
        list.findViewById(R.id.tv_newest).performClick();
        // Newest order puts the highest id first and shows one page of 3 again.
        assertTrue(TestServer.waitUntil(() -> Views.texts(list, R.id.tv_game_name).equals(Arrays.asList("极速赛车", "热血传奇", "三国霸业"))));
        list.findViewById(R.id.tv_hot).performClick();
        // Back on hot, the list again holds 4 names, with 极速赛车 last at index 3.
        assertTrue(TestServer.waitUntil(() -> Views.texts(list, R.id.tv_game_name).get(3).equals("极速赛车")));
        assertEquals(4, Views.texts(list, R.id.tv_game_name).size());
    }
}
