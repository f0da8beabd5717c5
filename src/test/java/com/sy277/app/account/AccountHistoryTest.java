/*
 * Checks AccountHistory's login history: saving accounts in turn keeps each name once with the
 * most recent first, and the last one saved becomes the current user.
 */
package com.sy277.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sy277.app.core.data.model.user.UserInfoVo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountHistoryTest {
    /**
     * Builds a user through Gson from JSON that sets only uid, username and token.
     */
    private static UserInfoVo.DataBean user(String name) {
        return new Gson().fromJson("{\"uid\":1,\"username\":\"" + name + "\",\"token\":\"t\"}", UserInfoVo.DataBean.class);
    }

    @Test
    public void latestLoginComesFirstOnceAndBecomesTheCurrentUser() {
        AccountHistory history = AccountHistory.getInstance();
        // Relies on each test starting with no saved login.
        assertFalse(history.isLoggedIn());
        history.save("alice", user("alice"));
        history.save("bob", user("bob"));
        // Saving alice again moves her to the front instead of adding a second entry, so the list
        // is alice, then bob.
        history.save("alice", user("alice"));
        assertEquals(List.of("alice", "bob"), history.getAccountList());
        assertEquals("alice", history.getLastAccount());
        assertTrue(history.isLoggedIn());
        assertEquals("alice", history.getUserInfo().getUsername());
    }
}
