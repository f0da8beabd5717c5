/*
 * Opens the main activity with its bottom tabs and checks tab switching and back-key handling.
 * shown() finds the one visible fragment in the tab container. Each tab click is followed by
 * idling the main looper so the fragment swap has finished before it is checked.
 */
package com.sy277.pyq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.g277.yyb.R;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.pyq1.PYQMainFragment;
import com.sy277.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PYQMainActivityTest {
    private PYQMainActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        activity = Robolectric.setupActivity(PYQMainActivity.class);
    }

    /**
     * Returns the first fragment in fl_container that is not hidden, or null when there is none.
     * Tabs are hidden rather than removed, which is why the hidden state decides.
     */
    private Fragment shown() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && !f.isHidden()) return f;
        }
        return null;
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensOnHomeTabAndSwitchesToServerAndMeTabs() {
        Fragment home = shown();
        assertTrue(home instanceof PYQMainFragment);
        tab(R.id.tab_main_page_2);
        assertTrue(shown() instanceof ServerFragment);
        tab(R.id.tab_main_page_3);
        assertTrue(shown() instanceof PYQMeFragment);
        tab(R.id.tab_main_page_1);
        // Going back to the first tab must show the same instance, not a new one.
        assertSame(home, shown());
    }

    @Test
    public void backWithHiddenBottomBarShowsItInsteadOfExitHint() {
        activity.hideBottomToolbar();
        // Runs main-looper work queued within one second so the bar has finished hiding before
        // back is pressed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is consumed and brings the bar back, so no exit toast may appear yet.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertNull(ShadowToast.getLatestToast());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // With the bar showing again, back now gives the exit hint but does not finish the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出游戏盒子", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
