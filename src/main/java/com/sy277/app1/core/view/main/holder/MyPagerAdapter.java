package com.sy277.app1.core.view.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Shows the given views as pages, each pageWidth (a fraction of the pager's width) wide.
 */
public class MyPagerAdapter extends PagerAdapter {
    private final List<View> pages;
    private final float pageWidth;

    /** The flag is unused: its one caller passes false. */
    public MyPagerAdapter(List<View> pages, float pageWidth, boolean flag) {
        this.pages = pages;
        this.pageWidth = pageWidth;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
