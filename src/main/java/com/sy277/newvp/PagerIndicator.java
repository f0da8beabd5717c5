package com.sy277.newvp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagerIndicator extends FrameLayout {
    private int count;
    private int index;
    private int space;

    @Override // android.view.ViewGroup
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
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

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setIndex(int i) {
        // Stored as given; it is not checked against count, and no redraw is requested.
        this.index = i;
    }

    public final void setSpace(int i) {
        this.space = i;
    }

    public PagerIndicator(@NotNull Context context) {
        this(context, null);
    }

    public PagerIndicator(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // A defStyleAttr of 0 means no theme default style is applied.
        this(context, attributeSet, 0);
    }

    /**
     * Both shorter constructors chain here, so initialize() runs exactly once whichever
     * constructor the inflater or caller uses.
     */
    public PagerIndicator(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initialize();
    }
}
