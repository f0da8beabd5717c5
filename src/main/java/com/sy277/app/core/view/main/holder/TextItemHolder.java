/*
 * Base for single-line rows: the layout and holder are fixed here, so each row type only overrides
 * text and, when needed, onClick.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.g277.yyb.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * A list row that is one line of text, text(item); a tap on it runs onClick(item).
 */
public abstract class TextItemHolder<T> extends AbsItemHolder<T, AbsHolder> {
    public TextItemHolder(Context context) {
        super(context);
    }

    protected abstract CharSequence text(T item);

    /**
     * Empty by default, so a row that doesn't override it ignores taps.
     */
    protected void onClick(T item) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_text;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, T item) {
        TextView tv = holder.itemView.findViewById(R.id.tv_text);
        tv.setText(text(item));
        // The listener is attached to the TextView rather than the whole row. It is set again on
        // every bind, so a recycled view calls onClick with its current item.
        tv.setOnClickListener(v -> onClick(item));
    }
}
