package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class JYVo {//交易数据
    @NotNull
    private List<TradeGoodInfoVo> data;

    /**
     * Stores the given list as it is, without making a copy.
     */
    public JYVo(@NotNull List<TradeGoodInfoVo> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final List<TradeGoodInfoVo> getData() {
        return data;
    }

    public final void setData(@NotNull List<TradeGoodInfoVo> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    /**
     * Data starts as a fresh empty ArrayList instead of null, and each instance
     * gets its own list.
     */
    public JYVo() {
        this(new ArrayList<>());
    }
}
