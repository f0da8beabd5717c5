/*
 * Opens the find page and the game search page in holder activities against the stub API, and
 * checks rankings, tab switching, the server list and search. The ranking pages take their data
 * from static LiveData in PYQRankFragment's companion. So setUp clears it, and tests set it again
 * to show how a page reacts to a repeated or shortened ranking. The helpers reach child pages
 * through nested fragment managers and read list rows only after a fixed-size layout. Clicks that
 * open detail or search pages are checked through the extras of the next started intent.
 */
package com.sy277.pyq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.g277.yyb.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app1.model.rank.RankListVo;
import com.sy277.pyq.PYQGameDetailInfoFragment;
import com.sy277.testutil.TestServer;
import com.sy277.testutil.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PYQFindFragmentTest {
    private View root;

    @Before
    public void setUp() {
        TestServer.start();
        // the rankings live in static LiveData; a new page would first get the last test's value
        PYQRankFragment.companion.getNewRankLiveData().setValue(null);
        PYQRankFragment.companion.getBenefitsRankLiveData().setValue(null);
    }

    /**
     * Stores the page's root view for the other helpers and lays it out at once, so lists bind
     * rows.
     */
    private View open(SupportFragment fragment) {
        FragmentHolderActivity activity = Views.openInHolder(fragment).get();
        root = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        layout();
        return root;
    }

    /**
     * A fixed 1080×6000 size means RecyclerViews bind all the rows the stub sends.
     */
    private void layout() {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Each row of the list as "first text|second text" (rank rows: "index|name"). */
    private List<String> rows(RecyclerView rv, int id1, int id2) {
        // Lays out again first, so rows that arrived after open() are bound before they are read.
        // Children lacking the first id, such as headers, are skipped.
        layout();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (row.findViewById(id1) != null) out.add(Views.text(row, id1) + "|" + Views.text(row, id2));
        }
        return out;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The holder intent names the fragment class in "fragment" and passes the game id inside the
     * "args" bundle.
     */
    private void assertOpensDetail(int gameid) {
        Intent next = nextStarted();
        assertEquals(PYQGameDetailInfoFragment.class.getName(), next.getStringExtra("fragment"));
        assertEquals(gameid, next.getBundleExtra("args").getInt("gameid"));
    }

    /**
     * Index 0 is the new-games ranking and 1 is the benefits ranking, in the order the rank page's
     * child manager holds them.
     */
    private PYQChildRankFragment rankPage(int index) {
        return (PYQChildRankFragment) pagerFragment(0).getChildFragmentManager().getFragments().get(index);
    }

    /** The find tab's page (0 rank, 1 servers). */
    private Fragment pagerFragment(int index) {
        // The root was inflated in the holder activity, so its context leads back to that
        // activity's fragment manager.
        Fragment find = ((FragmentHolderActivity) root.getContext()).getSupportFragmentManager().findFragmentById(android.R.id.content);
        return find.getChildFragmentManager().getFragments().get(index);
    }

    @Test
    public void rankPagesPutTopThreeInHeaderAndNumberRowsFrom4() {
        open(new PYQFindFragment());
        // Waits until the first header slot has text, which shows the ranking has arrived.
        assertTrue(TestServer.waitUntil(() -> rankPage(0).headerBinding.tv1.getText().length() > 0));
        PYQChildRankFragment page = rankPage(0);
        assertEquals("极速赛车", page.headerBinding.tv1.getText().toString());
        assertEquals("星际远征", page.headerBinding.tv2.getText().toString());
        assertEquals("热血传奇", page.headerBinding.tv3.getText().toString());
        RecyclerView rv = page.requireView().findViewById(R.id.xrecyclerView);
        // The first three games sit in the header, so the list numbers its rows from 4. Six games
        // give rows 4 to 6.
        assertEquals(List.of("4|消除大作战", "5|三国霸业", "6|仙侠问道"), rows(rv, R.id.tvIndex, R.id.tv_game_name));
        assertEquals("三国霸业", rankPage(1).headerBinding.tv1.getText().toString());
        // a page made again first gets the last rankings again: they replace the rows
        PYQRankFragment.companion.getNewRankLiveData().setValue(PYQRankFragment.companion.getNewRankLiveData().getValue());
        // After the same value is posted again, the list still has three rows, not six.
        assertEquals(List.of("4|消除大作战", "5|三国霸业", "6|仙侠问道"), rows(rv, R.id.tvIndex, R.id.tv_game_name));
        // The first header slot opens the detail page for its game, 1006 in the stub data.
        page.headerBinding.v1.performClick();
        assertOpensDetail(1006);
    }

    @Test
    public void shortRankingsFillOnlyTheirHeaderSlots() {
        open(new PYQFindFragment());
        assertTrue(TestServer.waitUntil(() -> rankPage(1).headerBinding.tv1.getText().length() > 0));
        PYQChildRankFragment benefits = rankPage(1);
        assertEquals("三国霸业", benefits.headerBinding.tv1.getText().toString());
        assertEquals("消除大作战", benefits.headerBinding.tv2.getText().toString());
        // The benefits ranking has only two games, so the third slot stays empty and the list has
        // no rows.
        assertEquals("", benefits.headerBinding.tv3.getText().toString());
        assertEquals(List.of(), rows(benefits.requireView().findViewById(R.id.xrecyclerView), R.id.tvIndex, R.id.tv_game_name));
        // the new-games ranking comes again with its first game alone
        assertTrue(TestServer.waitUntil(() -> rankPage(0).headerBinding.tv1.getText().length() > 0));
        RankListVo.RankData first = PYQRankFragment.companion.getNewRankLiveData().getValue();
        first.getList().subList(1, first.getList().size()).clear();
        PYQRankFragment.companion.getNewRankLiveData().setValue(first);
        // With one game left, only the first slot is filled and the list is empty.
        assertEquals("极速赛车", rankPage(0).headerBinding.tv1.getText().toString());
        assertEquals(List.of(), rows(rankPage(0).requireView().findViewById(R.id.xrecyclerView), R.id.tvIndex, R.id.tv_game_name));
    }

    @Test
    public void leftAndRightTabsSwitchPagesAndStyling() {
        open(new PYQFindFragment());
        View rank = pagerFragment(0).requireView();
        ViewPager vp = rank.findViewById(com.sy277.app.R.id.vp);
        TextView left = rank.findViewById(com.sy277.app.R.id.tvLeft);
        TextView right = rank.findViewById(com.sy277.app.R.id.tvRight);
        // The selected side is disabled, so a second tap on it does nothing. It also shows the
        // accent color while the other side turns white.
        assertFalse(left.isEnabled());
        right.performClick();
        assertEquals(1, vp.getCurrentItem());
        assertTrue(left.isEnabled());
        assertFalse(right.isEnabled());
        assertEquals(Color.parseColor("#614dcf"), right.getCurrentTextColor());
        assertEquals(Color.WHITE, left.getCurrentTextColor());
        left.performClick();
        assertEquals(0, vp.getCurrentItem());
        assertFalse(left.isEnabled());
        assertEquals(Color.parseColor("#614dcf"), left.getCurrentTextColor());
    }

    @Test
    public void serverTabListsServerRecordsAndShowsSearchEntry() {
        open(new PYQFindFragment());
        // Uses the outer tab, which moves the outer pager to the servers page and shows the search
        // entry.
        root.findViewById(R.id.tv_tab2).performClick();
        assertEquals(1, ((ViewPager) root.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_search).getVisibility());
        RecyclerView rv = pagerFragment(1).requireView().findViewById(R.id.xrecyclerView);
        // Six server records are expected, each shown as "game  server|open time". The first and
        // last rows pin down the order.
        assertTrue(TestServer.waitUntil(() -> rows(rv, android.R.id.text1, android.R.id.text2).size() == 6));
        List<String> rows = rows(rv, android.R.id.text1, android.R.id.text2);
        assertEquals("仙侠问道  双线1服|2026-12-18 10:00", rows.get(0));
        assertEquals("极速赛车  极速1服|2026-12-20 09:00", rows.get(5));
        root.findViewById(R.id.tv_search).performClick();
        assertEquals(GameSearchFragment.class.getName(), nextStarted().getStringExtra("fragment"));
    }

    private void search(String keyword) {
        ((EditText) root.findViewById(R.id.et_keyword)).setText(keyword);
        root.findViewById(R.id.tv_do_search).performClick();
    }

    @Test
    public void searchListsGamesMatchingPartOfTheNameAndOpensDetail() {
        open(GameSearchFragment.newInstance(4));
        search("三国");
        RecyclerView rv = root.findViewById(R.id.xrecyclerView);
        // Searching for part of the name must match exactly one game, shown as "name|category".
        assertTrue(TestServer.waitUntil(() -> rows(rv, android.R.id.text1, android.R.id.text2).size() == 1));
        assertEquals("三国霸业|策略", rows(rv, android.R.id.text1, android.R.id.text2).get(0));
        rv.getChildAt(1).performClick();
        // The matched game is 1002 in the stub data.
        assertOpensDetail(1002);
    }

    @Test
    public void emptySearchKeywordWarnsAndSendsNothing() throws InterruptedException {
        open(GameSearchFragment.newInstance(4));
        // The stub's request count is taken first, so the test can show that a blank keyword sends
        // nothing.
        int before = ApiServer.requests();
        search("  ");
        assertEquals("请输入游戏名称", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Gives a stray request time to arrive before the counts are compared.
        Thread.sleep(200);
        assertEquals(before, ApiServer.requests());
    }
}
