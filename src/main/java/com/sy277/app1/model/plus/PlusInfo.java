/*
 * Holds a user's VIP state, which PlusPageDataVo exposes as user_vip. The constructor sets all
 * three fields to zero, so a fresh instance has no nulls until a setter stores one.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

public final class PlusInfo {
    /**
     * Long rather than Integer, so the value can go past the int range.
     */
    @Nullable
    private Long endtime;//到期时间
    @Nullable
    private Integer tester_do;
    @Nullable
    private Integer vip_level;//vip等级

    public PlusInfo() {
        endtime = 0L;//到期时间
        tester_do = 0;
        vip_level = 0;//vip等级
    }

    @Nullable
    public final Long getEndtime() {
        return endtime;
    }

    @Nullable
    public final Integer getTester_do() {
        return tester_do;
    }

    @Nullable
    public final Integer getVip_level() {
        return vip_level;
    }

    public final void setEndtime(@Nullable Long endtime) {
        this.endtime = endtime;
    }

    public final void setTester_do(@Nullable Integer tester_do) {
        this.tester_do = tester_do;
    }

    public final void setVip_level(@Nullable Integer vip_level) {
        this.vip_level = vip_level;
    }
}
