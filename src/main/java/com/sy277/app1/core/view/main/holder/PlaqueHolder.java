/*
 * Base row for recommend-page plaques: a subclass only maps its list item to a TablePlaqueVo, and
 * this class inflates the shared image layout and binds that plaque's picture and title.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.g277.yyb.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

/**
 * A plaque of the recommend page: its picture and title. Taps reach the page's item listener.
 */
public abstract class PlaqueHolder<T> extends AbsItemHolder<T, AbsHolder> {
    public PlaqueHolder(Context context) {
        super(context);
    }

    /**
     * Must return a non-null plaque; onBindViewHolder reads its pic and title without a check.
     */
    protected abstract TablePlaqueVo plaque(T item);

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_image;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, T item) {
        // plaque is called once per bind, so the picture and the title come from the same object.
        TablePlaqueVo p = plaque(item);
        GlideUtils.loadImage(mContext, p.pic, holder.itemView.<ImageView>findViewById(R.id.iv_pic));
        holder.itemView.<TextView>findViewById(R.id.tv_text).setText(p.title);
    }
}
