package com.sy277.app1.core.view.main.holder;

import android.view.View;

import com.sy277.app.adapter.SimplePagerAdapter;

import java.util.List;

/**
 * Shows the given views as pages, each pageWidth (a fraction of the pager's width) wide.
 */
public class MyPagerAdapter extends SimplePagerAdapter {
    private final float pageWidth;

    /** The flag is unused: its callers pass false. */
    public MyPagerAdapter(List<View> pages, float pageWidth, boolean flag) {
        super(pages, null);
        this.pageWidth = pageWidth;
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }
}
