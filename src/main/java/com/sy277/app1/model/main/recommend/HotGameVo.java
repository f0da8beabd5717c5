/*
 * Wraps one list of GameInfoVo, rejecting null in the constructor and setData. The list is stored
 * by reference, not copied, so later changes through the caller's list show in getData; an empty
 * list is accepted.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HotGameVo {//热门游戏
    @NotNull
    private List<GameInfoVo> data;

    public HotGameVo(@NotNull List<GameInfoVo> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final List<GameInfoVo> getData() {
        return data;
    }

    public final void setData(@NotNull List<GameInfoVo> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
