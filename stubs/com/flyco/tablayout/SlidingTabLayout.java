// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout.SlidingTabLayout): one tab per page title
// of a ViewPager; each tab is a RelativeLayout holding the title and a MsgView badge with the id rtv_msg_tip.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.widget.MsgView;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final float dp;

    /**
     * Attributes go only to the scroll view: no tl_ styling attributes are read and no indicator
     * is drawn, whereas the library styles its tabs from those attributes and draws an indicator
     * under the selected tab.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        tabs.removeAllViews();
        int msgId = getResources().getIdentifier("rtv_msg_tip", "id", getContext().getPackageName());
        // A pager without an adapter fails here with a NullPointerException; the library checks
        // first and throws IllegalStateException.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView title = new TextView(getContext());
            title.setId(View.generateViewId());
            title.setText(pager.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int pad = (int) (16 * dp);
            title.setPadding(pad, 0, pad, 0);
            RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, tlp);
            MsgView msg = new MsgView(getContext());
            msg.setId(msgId);
            msg.setVisibility(GONE);
            RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mlp.addRule(RelativeLayout.RIGHT_OF, title.getId());
            tab.addView(msg, mlp);
            final int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = (TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    /** The badge of a tab; a position past the last tab means the last tab. */
    public MsgView getMsgView(int position) {
        return (MsgView) ((ViewGroup) tabs.getChildAt(clamp(position))).getChildAt(1);
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(GONE);
    }

    /** Moves the badge: leftPadding (dp) right of the title, bottomPadding (dp) up from the middle. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msg = getMsgView(position);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        lp.leftMargin = (int) (leftPadding * dp);
        lp.bottomMargin = (int) (bottomPadding * dp);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        msg.setLayoutParams(lp);
    }

    private int clamp(int position) {
        return Math.min(position, getTabCount() - 1);
    }
}
