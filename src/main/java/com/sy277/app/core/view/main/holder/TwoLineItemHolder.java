/*
 * Base for two-line rows built on the platform's simple_list_item_2 layout; subclasses supply only
 * the two texts.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * A list row of two lines of text, line1(item) over line2(item); a tap reaches the list's item listener.
 */
public abstract class TwoLineItemHolder<T> extends AbsItemHolder<T, AbsHolder> {
    public TwoLineItemHolder(Context context) {
        super(context);
    }

    protected abstract CharSequence line1(T item);

    protected abstract CharSequence line2(T item);

    @Override
    public int getLayoutResId() {
        // The platform layout provides the text1 and text2 ids read in onBindViewHolder.
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    /**
     * No listener is set here, which leaves taps to the adapter's setOnItemClickListener, as used
     * by GameSearchFragment and ServerFragment.
     */
    @Override
    protected void onBindViewHolder(AbsHolder holder, T item) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(line1(item));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(line2(item));
    }
}
