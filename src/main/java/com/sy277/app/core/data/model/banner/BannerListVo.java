package com.sy277.app.core.data.model.banner;

import java.util.List;

/**
 * List item: the banner slider.
 */
public class BannerListVo {
    private final List<BannerVo> data;
    private final int game_type;

    public BannerListVo(List<BannerVo> data, int game_type) {
        this.data = data;
        this.game_type = game_type;
    }

    public List<BannerVo> getData() {
        return data;
    }
}
