/*
 * Checks how a repository call reports a network failure: against a server that cannot be reached,
 * the callback must get before, failure and after in that order, each on the main thread.
 */
package com.sy277.app.core.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.source.repository.login.LoginRepository;
import com.sy277.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {
    @Test
    public void unreachableServerCallsBeforeFailureAfterOnTheMainThread() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket at once leaves no listener
        // there, so the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        AppBuildConfig.API_URL = "http://127.0.0.1:" + closedPort + "/";
        List<String> calls = new ArrayList<>();
        new LoginRepository().login("test001", "123456", new DataCallback<UserInfoVo>() {
            private void record(String name) {
                // Any call made off the main looper gets a tag, so the final equality also proves
                // which thread each call ran on.
                calls.add(name + (Looper.myLooper() == Looper.getMainLooper() ? "" : "(off main)"));
            }

            @Override
            public void onBefore() {
                record("before");
            }

            @Override
            public void onSuccess(UserInfoVo data) {
                record("success");
            }

            @Override
            public void onFailure(String msg) {
                record("failure");
            }

            @Override
            public void onAfter() {
                record("after");
            }
        });
        // Waits for after, the last callback expected, before comparing the whole sequence.
        assertTrue(TestServer.waitUntil(() -> calls.contains("after")));
        assertEquals(List.of("before", "failure", "after"), calls);
    }
}
