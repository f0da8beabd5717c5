/*
 * A FrameLayout that stores three integers, count, index and space, through plain getters and
 * setters. The setters only assign: they check no range and request no layout or redraw. Layout is
 * passed straight to FrameLayout.
 */
package com.sy277.newvp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagerIndicator extends FrameLayout {
    /**
     * All three fields start at 0 until a setter is called.
     */
    private int count;
    private int index;
    private int space;

    @Override // android.view.ViewGroup
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSpace() {
        return this.space;
    }

    private final void initialize() {
    }

    /**
     * Any int is stored as given, including negatives or an index at or past count.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setSpace(int space) {
        this.space = space;
    }

    public PagerIndicator(@NotNull Context context) {
        this(context, null);
    }

    public PagerIndicator(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The one- and two-argument constructors chain here with null attributes and defStyleAttr 0,
     * so every construction path calls initialize exactly once, after super.
     */
    public PagerIndicator(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initialize();
    }
}
