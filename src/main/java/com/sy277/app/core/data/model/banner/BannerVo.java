package com.sy277.app.core.data.model.banner;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * One banner picture and where a tap on it leads (home sliders, the list interstitial).
 */
public class BannerVo extends AppBaseJumpInfoBean {
    private String pic;

    public String getPic() {
        return pic;
    }
}
