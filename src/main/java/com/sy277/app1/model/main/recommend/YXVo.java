/*
 * Same shape as NewGameVo: a non-null title and a non-null list of GameInfoVo, each checked with
 * Intrinsics.checkNotNullParameter in the constructor and setters. The list is stored by
 * reference, so changes through the caller's list show in getData.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class YXVo {
    @NotNull
    private String title;
    @NotNull
    private List<GameInfoVo> data;

    /**
     * Title is checked before data, so with both null the exception names title.
     */
    public YXVo(@NotNull String title, @NotNull List<GameInfoVo> data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.data = data;
    }

    @NotNull
    public final List<GameInfoVo> getData() {
        return data;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setData(@NotNull List<GameInfoVo> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
