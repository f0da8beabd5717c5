/*
 * Serves the splash screen in two independent ways. prepareSplash forwards to SplashRepository
 * when one is present. fetchAppData does not use the repository; it makes its own blocking GET on
 * a new thread and wraps the raw response body in a BaseVo.
 */
package com.sy277.app.core.vm.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.source.repository.splash.SplashRepository;
import com.sy277.app.core.callback.DataCallback;

/**
 * 启动页ViewModel
 */
public class SplashViewModel extends AbsViewModel<SplashRepository> {
    
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void prepareSplash() {
        if (mRepository != null) {
            mRepository.prepareSplash();
        }
    }
    
    /**
     * 在子线程拉取全部数据，响应内容原样放入BaseVo的msg回调
     */
    public void fetchAppData(final DataCallback callback) {
        // The callback runs on this worker thread, not the main thread, so the caller must post
        // any UI work back to the main thread.
        new Thread(() -> {
            // try-with-resources closes the response on every path once execute has returned.
            try (okhttp3.Response response = com.lzy.okgo.OkGo.<String>get("https://config.example/api.php?api=getAllData").execute()) {
                if (response.code() == 200) {
                    String body = response.body().string();
                    if (callback != null) {
                        com.sy277.app.core.data.model.BaseVo vo = new com.sy277.app.core.data.model.BaseVo();
                        vo.setMsg(body);
                        callback.onSuccess(vo);
                    }
                } else if (callback != null) {
                    callback.onFailure("");
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
                // Only IOException is caught; any other exception ends the thread without calling
                // the callback.
                if (callback != null) {
                    callback.onFailure(e.getMessage());
                }
            }
        }).start();
    }
}
