/*
 * Wraps a single TablePlaqueVo; the constructor and setData throw on null, so getData never
 * returns null. It has the same shape as CP, CP1, CPG, HDVo and ZSHD.
 */
package com.sy277.app1.model.main.recommend;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CP2 {
    @NotNull
    private TablePlaqueVo data;

    public CP2(@NotNull TablePlaqueVo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final TablePlaqueVo getData() {
        return data;
    }

    public final void setData(@NotNull TablePlaqueVo data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
