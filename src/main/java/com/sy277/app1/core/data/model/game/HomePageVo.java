package com.sy277.app1.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the home page call.
 */
public class HomePageVo extends BaseVo {
    private HomePageData data;

    public HomePageData getData() {
        return data;
    }
}
