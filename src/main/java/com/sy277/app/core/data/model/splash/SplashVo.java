package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.banner.BannerVo;

/**
 * Splash answer; AppStyleVo.DataBean is the app-style config kept in the style cache.
 */
public class SplashVo {
    public static class AppStyleVo {
        public static class DataBean {
            private Object app_header_info;
            private BannerVo interstitial;

            public Object getApp_header_info() {
                return app_header_info;
            }

            public BannerVo getInterstitial() {
                return interstitial;
            }
        }
    }
}
