package com.sy277.app.core.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GameSearchFragmentTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    static Fragment open(SupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), fragment);
        FragmentHolderActivity activity = Robolectric.buildActivity(FragmentHolderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The texts of the list's rows, once laid out. */
    static List<String> rows(View root) {
        RecyclerView rv = root.findViewById(R.id.xrecyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView t1 = row.findViewById(android.R.id.text1);
            if (t1 != null) out.add(t1.getText() + "|" + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        return out;
    }

    private void search(View root, String keyword) {
        ((EditText) root.findViewById(R.id.et_keyword)).setText(keyword);
        root.findViewById(R.id.tv_do_search).performClick();
    }

    @Test
    public void partOfANameListsTheGame() {
        View root = open(GameSearchFragment.newInstance(4)).requireView();
        search(root, "三国");
        assertTrue(TestServer.waitUntil(() -> rows(root).size() == 1));
        assertEquals("三国霸业|策略", rows(root).get(0));
    }

    @Test
    public void emptyKeywordWarnsAndSendsNothing() throws InterruptedException {
        View root = open(GameSearchFragment.newInstance(4)).requireView();
        int before = ApiServer.requests();
        search(root, "  ");
        assertEquals("请输入游戏名称", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(200);
        assertEquals(before, ApiServer.requests());
    }

    @Test
    public void serverPageListsRecordsByOpeningTime() {
        View root = open(new ServerFragment()).requireView();
        assertTrue(TestServer.waitUntil(() -> rows(root).size() == 6));
        assertEquals("仙侠问道  双线1服|2026-12-18 10:00", rows(root).get(0));
        assertEquals("极速赛车  极速1服|2026-12-20 09:00", rows(root).get(5));
    }
}
