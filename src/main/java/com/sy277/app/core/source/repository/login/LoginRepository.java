/*
 * Account calls that send the username and password as plain form fields. Login and register
 * answer UserInfoVo, and reset answers only the state and message.
 */
package com.sy277.app.core.source.repository.login;

import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.source.BaseRepository;

public class LoginRepository extends BaseRepository {
    /**
     * post also attaches any stored uid and token, so an already logged-in user's token goes along
     * with a new login.
     */
    public void login(String username, String password, DataCallback<UserInfoVo> callback) {
        post("login", params("username", username, "password", password), callback);
    }

    public void register(String username, String password, DataCallback<UserInfoVo> callback) {
        post("register", params("username", username, "password", password), callback);
    }

    public void resetPassword(String username, String password, DataCallback<BaseVo> callback) {
        post("reset_password", params("username", username, "password", password), callback);
    }
}
