package com.sy277.app.core.data.model.share;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Invite (share) data.
 */
public class InviteDataVo extends BaseVo {
    /** The state event key of the page that asked (GameViewModel.getInviteData); not from the server. */
    public transient String stateEventKey;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String title;
        public String content;
        public String url;
    }
}
