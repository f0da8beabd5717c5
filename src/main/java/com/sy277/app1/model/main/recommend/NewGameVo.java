/*
 * Pairs a title with a list of GameInfoVo, both required non-null by the constructor and the
 * setters through Intrinsics.checkNotNullParameter. The list is kept by reference as passed, and
 * an empty list or empty title passes the checks.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NewGameVo {//游戏标题，游戏数据
    @NotNull
    private String title;
    @NotNull
    private List<GameInfoVo> data;

    /**
     * Title is checked before data, so when both are null the exception names title.
     */
    public NewGameVo(@NotNull String title, @NotNull List<GameInfoVo> data) {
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
