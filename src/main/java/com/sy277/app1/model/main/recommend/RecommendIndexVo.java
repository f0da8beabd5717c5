package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the recommend page call.
 */
public class RecommendIndexVo extends BaseVo {
    private RecommendDataVo data;

    public RecommendDataVo getData() {
        return data;
    }
}
