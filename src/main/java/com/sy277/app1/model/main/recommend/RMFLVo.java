/*
 * Pairs a title with a list of RecommendGenreVo; the constructor and both setters throw on null,
 * so getTitle and getData never return null. The list is kept as passed, not copied.
 */
package com.sy277.app1.model.main.recommend;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RMFLVo {//推荐分类数据
    @NotNull
    private String title;
    @NotNull
    private List<RecommendGenreVo> data;

    /**
     * The title check runs first, so a call with both arguments null fails on title, and nothing
     * is assigned until both checks pass.
     */
    public RMFLVo(@NotNull String title, @NotNull List<RecommendGenreVo> data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.data = data;
    }

    @NotNull
    public final List<RecommendGenreVo> getData() {
        return data;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setData(@NotNull List<RecommendGenreVo> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
