package com.sy277.app.core.event.model;

/**
 * An app-wide message sent through EventBus, told apart by its code.
 */
public class EventMessage {
    /** A user has logged in: open pages run onUserReLogin. */
    public static final int USER_LOGIN = 10001;

    private final int code;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
