package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of the my-coupons call: the coupons the user has claimed.
 */
public class CouponListVo extends BaseVo {
    private List<CouponInfoVo> data;

    public List<CouponInfoVo> getData() {
        return data;
    }
}
