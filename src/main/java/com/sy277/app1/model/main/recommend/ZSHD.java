/*
 * Wraps a single TablePlaqueVo; the constructor and setData throw on null, so getData never
 * returns null. It has the same shape as CP, CP1, CP2, CPG and HDVo.
 */
package com.sy277.app1.model.main.recommend;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZSHD {
    @NotNull
    private TablePlaqueVo data;

    public ZSHD(@NotNull TablePlaqueVo data) {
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
