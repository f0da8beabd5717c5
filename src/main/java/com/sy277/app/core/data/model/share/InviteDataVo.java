package com.sy277.app.core.data.model.share;

/**
 * Invite (share) data.
 */
public class InviteDataVo {
    public static class DataBean {
    }
}
