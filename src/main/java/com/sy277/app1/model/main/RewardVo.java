package com.sy277.app1.model.main;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * name and description must both be given when the object is built, because there is no no-arg
 * constructor.
 */
public final class RewardVo {
    @NotNull
    private String name;
    @NotNull
    private String description;
    private boolean isIntegral;//是否是积分

    public RewardVo(@NotNull String n, @NotNull String d, boolean isIntegral) {
        Intrinsics.checkNotNullParameter(n, "n");
        Intrinsics.checkNotNullParameter(d, "d");
        name = n;
        description = d;
        this.isIntegral = isIntegral;
    }

    /**
     * The accessors are getD and getN, while the fields are named description and name.
     */
    @NotNull
    public final String getD() {
        return description;
    }

    @NotNull
    public final String getN() {
        return name;
    }

    public final boolean isIntegral() {
        return isIntegral;
    }

    public final void setD(@NotNull String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setIntegral(boolean isIntegral) {
        this.isIntegral = isIntegral;
    }

    public final void setN(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
