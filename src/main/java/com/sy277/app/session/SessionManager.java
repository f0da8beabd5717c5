package com.sy277.app.session;

import android.os.Handler;
import android.os.Looper;

import com.sy277.app.core.event.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the open pages that a user has logged in (EventMessage.USER_LOGIN: each BaseFragment runs
 * onUserReLogin). Sent on the next main-loop turn, after the login page has saved the user.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void onLoginSuccess() {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new EventMessage(EventMessage.USER_LOGIN)));
    }
}
