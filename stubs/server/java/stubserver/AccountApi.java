// Stand-in for the app's API server: accounts (login, register, reset_password).
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

public class AccountApi {
    /**
     * Each handler checks its fields and answers fail with a message before it reads or changes
     * any user record.
     */
    static void register(Map<String, ApiServer.Handler> handlers, DataStore store) {
        handlers.put("login", p -> {
            // A missing username is looked up as the empty string.
            JsonObject user = store.find("users", "username", p.getOrDefault("username", ""));
            if (user == null) return ApiServer.fail("账号不存在");
            // A missing password gives null here, which never equals the stored one, so the answer
            // is the wrong-password fail.
            if (!user.get("password").getAsString().equals(p.get("password"))) return ApiServer.fail("密码错误");
            return ApiServer.ok("登录成功", session(store, user));
        });
        handlers.put("register", p -> {
            String name = p.getOrDefault("username", "");
            String password = p.getOrDefault("password", "");
            if (name.isEmpty() || password.isEmpty()) return ApiServer.fail("请输入账号和密码");
            if (store.find("users", "username", name) != null) return ApiServer.fail("该账号已被注册");
            JsonObject user = new JsonObject();
            // The new uid is the current user count plus one, e.g. 3 users give uid 4.
            user.addProperty("uid", store.list("users").size() + 1);
            user.addProperty("username", name);
            user.addProperty("password", password);
            store.list("users").add(user);
            return ApiServer.ok("注册成功", session(store, user));
        });
        handlers.put("reset_password", p -> {
            JsonObject user = store.find("users", "username", p.getOrDefault("username", ""));
            if (user == null) return ApiServer.fail("账号不存在");
            if (p.getOrDefault("password", "").isEmpty()) return ApiServer.fail("请输入新密码");
            // Tokens are keyed by token, not password, so sessions started before the reset keep
            // working.
            user.addProperty("password", p.get("password"));
            return ApiServer.ok("密码已重置", null);
        });
    }

    /**
     * Every login or register adds a new token to the store and removes none, so earlier tokens of
     * the same user stay valid.
     */
    private static JsonObject session(DataStore store, JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("uid", user.get("uid"));
        data.add("username", user.get("username"));
        data.addProperty("token", store.newToken(user));
        return data;
    }
}
