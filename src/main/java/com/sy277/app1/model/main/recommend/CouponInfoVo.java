/*
 * Holds one coupon's id, amount, use_cdt_2 and status; only status has a setter, so status is the
 * one field that can change after the object is read.
 */
package com.sy277.app1.model.main.recommend;

/**
 * One coupon of a new game; status "10" means claimed.
 */
public class CouponInfoVo {
    private int coupon_id;
    private String amount;
    private String use_cdt_2;
    private String status;

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getUse_cdt_2() {
        return use_cdt_2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
