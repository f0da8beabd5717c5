package com.sy277.app.core.data.model.banner;

import java.util.List;

/**
 * List item: the banner slider.
 */
public class BannerListVo {
    private final List<BannerVo> data;

    /** The game type is not needed: the slider looks the same on every page. */
    public BannerListVo(List<BannerVo> data, int game_type) {
        this.data = data;
    }

    public List<BannerVo> getData() {
        return data;
    }
}
