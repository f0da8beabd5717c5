/*
 * Groups the Plus page data: a list of PlusCardInfo entries, a payment-order list, the user's
 * PlusInfo and vip_count. It is plain storage, and the setters keep lists by reference without
 * copying.
 */
package com.sy277.app1.model.plus;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PlusPageDataVo {
    @Nullable
    private List<PlusCardInfo> amount_arr;
    @Nullable
    private List<Integer> pay_sort;//支付方式的排序
    @Nullable
    private PlusInfo user_vip;//用户VIP信息
    @Nullable
    private Integer vip_count;

    /**
     * Only vip_count gets a default; amount_arr, pay_sort and user_vip stay null until set, so
     * callers must check for null before iterating or reading them.
     */
    public PlusPageDataVo() {
        this.vip_count = 0;
    }

    @Nullable
    public final List<PlusCardInfo> getAmount_arr() {
        return this.amount_arr;
    }

    @Nullable
    public final List<Integer> getPay_sort() {
        return this.pay_sort;
    }

    @Nullable
    public final PlusInfo getUser_vip() {
        return this.user_vip;
    }

    @Nullable
    public final Integer getVip_count() {
        return this.vip_count;
    }

    public final void setAmount_arr(@Nullable List<PlusCardInfo> amount_arr) {
        this.amount_arr = amount_arr;
    }

    public final void setPay_sort(@Nullable List<Integer> pay_sort) {
        this.pay_sort = pay_sort;
    }

    public final void setUser_vip(@Nullable PlusInfo user_vip) {
        this.user_vip = user_vip;
    }

    public final void setVip_count(@Nullable Integer vip_count) {
        this.vip_count = vip_count;
    }
}
