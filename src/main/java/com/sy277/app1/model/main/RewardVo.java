/*
 * Holds one reward as a name, a description and the isIntegral flag, all set at construction and
 * changeable later through setters.
 */
package com.sy277.app1.model.main;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RewardVo {
    @NotNull
    private String name;
    @NotNull
    private String description;
    private boolean isIntegral;//是否是积分

    /**
     * Both strings go through Intrinsics.checkNotNullParameter, which throws on null, and the
     * string setters do the same, so getName and getDescription never return null; the boolean
     * needs no check.
     */
    public RewardVo(@NotNull String name, @NotNull String description, boolean isIntegral) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
        this.isIntegral = isIntegral;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final boolean isIntegral() {
        return isIntegral;
    }

    public final void setDescription(@NotNull String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setIntegral(boolean isIntegral) {
        this.isIntegral = isIntegral;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
