package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the rankings call.
 */
public class RankDataVo extends BaseVo {
    private RankListVo data;

    public RankListVo getData() {
        return data;
    }
}
