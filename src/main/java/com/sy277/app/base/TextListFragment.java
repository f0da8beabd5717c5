/*
 * Lets a titled page append text rows, one inflated item_text_row each, into its ll_list
 * container.
 */
package com.sy277.app.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.g277.yyb.R;
import com.mvvm.base.AbsViewModel;

/**
 * A titled page listing lines of text (layout fragment_text_list).
 */
public abstract class TextListFragment<T extends AbsViewModel> extends BaseFragment<T> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_text_list;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    protected void addRow(CharSequence text) {
        // Inflated with no parent, so ll_list's default layout params apply; call only after the
        // view exists, as findViewById returns null before that.
        TextView row = (TextView) View.inflate(_mActivity, R.layout.item_text_row, null);
        row.setText(text);
        this.<LinearLayout>findViewById(R.id.ll_list).addView(row);
    }
}
