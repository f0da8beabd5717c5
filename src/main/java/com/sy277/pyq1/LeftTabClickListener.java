/*
 * Handles taps on the left rank tab by styling the tabs through the fragment's setBg with the left
 * tab selected, then moving the pager to page 0.
 */
package com.sy277.pyq1;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

final class LeftTabClickListener implements View.OnClickListener {
    final View rootView;
    final PYQRankFragment fragment;

    LeftTabClickListener(View rootView, PYQRankFragment fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Views are looked up on every tap from the root view captured at construction.
        TextView tvLeft = rootView.findViewById(R.id.tvLeft);
        TextView tvRight = rootView.findViewById(R.id.tvRight);
        PYQRankFragment.applyTabState(fragment, tvLeft, tvRight, true);
        ViewPager vp = rootView.findViewById(R.id.vp);
        vp.setCurrentItem(0);
    }
}
