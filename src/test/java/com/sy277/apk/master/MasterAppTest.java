/*
 * Checks under Robolectric that the test application is MasterApp, that it is the instance App
 * exposes, and that its build settings are in place after startup: the store flag in MMKV and the
 * channel id.
 */
package com.sy277.apk.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sy277.app.App;
import com.sy277.app.network.utils.ChannelUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MasterAppTest {
    @Test
    public void startsWithItsBuildConfigSetBeforeTheBaseOnCreate() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MasterApp);
        // Uses assertSame rather than equals: App.getInstance must be the very application object
        // Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        // App.onCreate stores IS_PACKAGE_STORE (false until MasterApp sets it to true)
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_STORE_APP", false));
        assertEquals("ab2260110", ChannelUtils.getTgid());
    }
}
