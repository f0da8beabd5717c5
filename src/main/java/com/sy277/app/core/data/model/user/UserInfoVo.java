package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of login and register: the logged-in user, or no data with the server's message.
 */
public class UserInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The account the user logged in with. */
    public String getLoginAccount() {
        return data == null ? null : data.getUsername();
    }

    public static class DataBean {
        private int uid;
        private String username;
        private String token;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getToken() {
            return token;
        }
    }
}
