package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.g277.yyb.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * A list row that is one line of text: text(item).
 */
public abstract class TextRowHolder<T> extends AbsItemHolder<T, AbsHolder> {
    public TextRowHolder(Context context) {
        super(context);
    }

    protected abstract CharSequence text(T item);

    @Override
    public int getLayoutResId() {
        return R.layout.item_text_row;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, T item) {
        ((TextView) holder.itemView).setText(text(item));
    }
}
