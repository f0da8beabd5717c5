package com.sy277.app.base.holder;

import android.content.Context;
import android.view.View;

import com.g277.yyb.R;
import com.sy277.app.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds every row of one item class: the adapter inflates getLayoutResId(), calls initView and
 * createViewHolder, and sets position and listSize before each onBindViewHolder.
 */
public abstract class AbsItemHolder<T, VH extends AbsHolder> {
    protected Context mContext;
    /** The adapter's tags (BaseRecyclerAdapter.setTag). */
    protected Map<Integer, Object> tags = new HashMap<>();
    /** The fragment under tag R.id.tag_fragment. */
    protected BaseFragment _mFragment;
    protected int position;
    protected int listSize;

    public AbsItemHolder(Context context) {
        mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract VH createViewHolder(View view);

    protected void initView(View view) {
    }

    protected abstract void onBindViewHolder(VH holder, T item);

    public String getS(int resId) {
        return mContext.getString(resId);
    }

    /** Called by the adapter. */
    public final void setTag(int key, Object value) {
        tags.put(key, value);
        if (key == R.id.tag_fragment && value instanceof BaseFragment) _mFragment = (BaseFragment) value;
    }

    /** Called by the adapter for each new row view. */
    public final VH create(View view) {
        initView(view);
        return createViewHolder(view);
    }

    /** Called by the adapter for each bind. */
    @SuppressWarnings("unchecked")
    public final void bind(AbsHolder holder, Object item, int position, int listSize) {
        this.position = position;
        this.listSize = listSize;
        onBindViewHolder((VH) holder, (T) item);
    }
}
