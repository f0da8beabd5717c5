/*
 * Holds one flat list of items of mixed classes and draws each with the holder bound to its class.
 * The builder's bind order becomes the view type, onCreateViewHolder inflates that holder's
 * layout, and onBindViewHolder passes the item with its position and the list size. Items change
 * only through clear, addData and addAllData, none of which notifies.
 */
package com.sy277.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of mixed items; each item is drawn by the holder bound to its class.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<AbsHolder> {

    public interface OnItemClickListener {
        void onItemClickListener(View itemView, int position, Object data);
    }

    public static class Builder {
        /**
         * A LinkedHashMap keeps bind order; binding a class again replaces its holder but keeps
         * its first slot.
         */
        private final Map<Class<?>, AbsItemHolder<?, ?>> holders = new LinkedHashMap<>();

        public Builder bind(Class<?> itemClass, AbsItemHolder<?, ?> holder) {
            holders.put(itemClass, holder);
            return this;
        }

        public BaseRecyclerAdapter<Object> build() {
            return new BaseRecyclerAdapter<>(holders);
        }
    }

    /**
     * classes and holders are parallel lists: index i is view type i.
     */
    private final List<Class<?>> classes;
    private final List<AbsItemHolder<?, ?>> holders;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    private BaseRecyclerAdapter(Map<Class<?>, AbsItemHolder<?, ?>> holders) {
        this.classes = new ArrayList<>(holders.keySet());
        this.holders = new ArrayList<>(holders.values());
    }

    /** Hands the tag to every holder (R.id.tag_fragment also fills their _mFragment). */
    public BaseRecyclerAdapter<T> setTag(int key, Object value) {
        for (AbsItemHolder<?, ?> h : holders) h.setTag(key, value);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void clear() {
        items.clear();
    }

    public void addData(T item) {
        items.add(item);
    }

    public void addAllData(List<? extends T> list) {
        items.addAll(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // An exact class match wins; otherwise the first bound class, in bind order, that the item
        // is an instance of. An item matching none throws below.
        int type = classes.indexOf(item.getClass());
        for (int i = 0; type < 0 && i < classes.size(); i++) {
            if (classes.get(i).isInstance(item)) type = i;
        }
        if (type < 0) throw new IllegalStateException("no holder bound for " + item.getClass().getName());
        return type;
    }

    @NonNull
    @Override
    public AbsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbsItemHolder<?, ?> holder = holders.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutResId(), parent, false);
        return holder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsHolder holder, int position) {
        Object item = items.get(position);
        // One holder object serves every row of its class, so position and listSize are set on it
        // just before each bind.
        holders.get(holder.getItemViewType()).bind(holder, item, position, items.size());
        // The listener is set or cleared on each bind so a recycled view never keeps the previous
        // item; position and item are captured as they stand at bind time.
        holder.itemView.setOnClickListener(onItemClickListener == null ? null
                : v -> onItemClickListener.onItemClickListener(v, position, item));
    }
}
