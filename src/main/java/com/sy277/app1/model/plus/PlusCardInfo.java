/*
 * Describes one entry of VIP level data with a level, a description, a coupon count and several
 * amounts; PlusPageDataVo keeps a list of these in amount_arr. Amounts are whole Integers, and the
 * fields are plain storage with no checks or calculations between them.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

public final class PlusCardInfo {//等级VIP
    @Nullable
    private Integer coupon_n;//优惠券张数
    @Nullable
    private String desc;//标题，描述
    @Nullable
    private Integer preferential_amount;//优惠金额
    /**
     * Defaults to 0 in the constructor; no relation between total, total_2 and total_twd is
     * enforced.
     */
    @Nullable
    private Integer total;
    @Nullable
    private Integer total_2;
    @Nullable
    private Integer total_twd;//台湾币金额
    @Nullable
    private Integer vip_level;//等级

    /**
     * Gives every field a zero or empty-string value so a fresh instance returns no nulls; the
     * setters accept null, so this holds only until one of them is called with null.
     */
    public PlusCardInfo() {
        coupon_n = 0;//优惠券张数
        desc = "";//标题描述
        preferential_amount=0;//优惠金额
        total = 0;
        total_2 = 0;
        total_twd = 0;//台湾币金额
        vip_level = 0;//等级
    }

    @Nullable
    public final Integer getCoupon_n() {
        return coupon_n;
    }

    @Nullable
    public final String getDesc() {
        return desc;
    }

    @Nullable
    public final Integer getPreferential_amount() {
        return preferential_amount;
    }

    @Nullable
    public final Integer getTotal() {
        return total;
    }

    @Nullable
    public final Integer getTotal_2() {
        return total_2;
    }

    @Nullable
    public final Integer getTotal_twd() {
        return total_twd;
    }

    @Nullable
    public final Integer getVip_level() {
        return vip_level;
    }

    public final void setCoupon_n(@Nullable Integer n) {
        coupon_n = n;
    }

    public final void setDesc(@Nullable String s) {
        desc = s;
    }

    public final void setPreferential_amount(@Nullable Integer n) {
        preferential_amount = n;
    }

    public final void setTotal(@Nullable Integer n) {
        total = n;
    }

    public final void setTotal_2(@Nullable Integer n) {
        total_2 = n;
    }

    public final void setTotal_twd(@Nullable Integer n) {
        total_twd = n;
    }

    public final void setVip_level(@Nullable Integer n) {
        vip_level = n;
    }
}
