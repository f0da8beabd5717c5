/*
 * One OkHttp client and one Gson are shared by every repository subclass, and a subclass only
 * names the api and its parameters. post builds the form, reads the answer type from the
 * callback's class, starts the call, and routes each outcome through onMain and finish.
 */
package com.sy277.app.core.source;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.account.AccountHistory;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.network.utils.ChannelUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one api call: a form POST to AppBuildConfig.API_URL with api=name, the parameters, the channel's tgid
 * and the logged-in user's uid/token. The answer is parsed into the callback's type argument. The callback
 * runs on the main thread: onBefore, then onSuccess (any parsed answer, "ok" or "fail") or onFailure
 * (no answer), then onAfter.
 */
public class BaseRepository {
    /**
     * Static, so every repository reuses one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /** Parameters from name/value pairs. */
    protected static Map<String, String> params(Object... pairs) {
        // For example, params("gameid", 5, "type", 1) gives {gameid="5", type="1"}. A trailing key
        // with no value is dropped, and a repeated key keeps its last value.
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) m.put(String.valueOf(pairs[i]), String.valueOf(pairs[i + 1]));
        return m;
    }

    protected <T> void post(String api, Map<String, String> params, DataCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder().add("api", api);
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null values are left out of the form, not sent.
            if (e.getValue() != null) form.add(e.getKey(), e.getValue());
        }
        String tgid = ChannelUtils.getTgid();
        if (tgid != null) form.add("tgid", tgid);
        UserInfoVo.DataBean user = AccountHistory.getInstance().getUserInfo();
        // uid and token are added together and only when a token exists; a user without a token
        // sends neither.
        if (user != null && user.getToken() != null) form.add("uid", String.valueOf(user.getUid())).add("token", user.getToken());
        Request request = new Request.Builder().url(AppBuildConfig.API_URL).post(form.build()).build();
        // The type is read on the calling thread before the call starts. If it can't be found,
        // Object.class comes back and Gson parses into its generic map and list form.
        Type type = typeOf(callback.getClass());
        // When post is called on the main thread, onBefore runs at once, before the request is
        // queued.
        onMain(callback::onBefore);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> finish(callback, null, "网络错误: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    // A non-2xx status is turned into an IOException so it takes the same path as
                    // a network error; a 500, for example, reaches onFailure with the message
                    // "HTTP 500" after the prefix.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    // An empty body makes Gson return null, and that null still goes to onSuccess.
                    T data = GSON.fromJson(r.body().string(), type);
                    onMain(() -> finish(callback, data, null));
                } catch (Exception e) {
                    // Parse and other errors are wrapped so that every failure ends in the same
                    // onFailure and the callback still gets onAfter.
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e.toString()));
                }
            }
        });
    }

    private static <T> void finish(DataCallback<T> callback, T data, String error) {
        // A null error selects onSuccess; onAfter runs in both cases.
        if (error == null) callback.onSuccess(data);
        else callback.onFailure(error);
        callback.onAfter();
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** The T of DataCallback<T>, read from the callback's class or its superclasses. */
    private static Type typeOf(Class<?> c) {
        // For new ResultCallback<GameDataVo>(){...}, the anonymous class's generic superclass is
        // ResultCallback<GameDataVo>, which is a DataCallback, so GameDataVo is returned. A direct
        // anonymous DataCallback<X> is found through its interfaces instead.
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType && DataCallback.class.isAssignableFrom(c.getSuperclass())) {
                return ((ParameterizedType) sup).getActualTypeArguments()[0];
            }
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == DataCallback.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
