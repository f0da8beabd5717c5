package com.sy277.pyq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.g277.yyb.R;
import com.sy277.pyq.PYQMeFragment;
import com.sy277.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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
    public void backOnceOnlyToastsTwiceExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出游戏盒子", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
