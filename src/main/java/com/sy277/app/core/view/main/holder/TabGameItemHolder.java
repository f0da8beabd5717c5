/*
 * Binds the two-tab hot/newest switch. onBindViewHolder colours the tab matching item.isHot with
 * the main colour and the other grey, and gives each tab a click listener. A click looks up the
 * page fragment stored in the holder's tags under tag_sub_fragment and asks it to switch lists.
 * The highlight itself changes only when the row is bound again.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.g277.yyb.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.pyq1.PYQMainGamePageFragment;

/**
 * The hot / newest switch: the selected side is highlighted; a tap switches the list of the
 * fragment under tag_sub_fragment.
 */
public class TabGameItemHolder extends AbsItemHolder<TabGameInfoVo, AbsHolder> {
    public TabGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_tab_game;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, TabGameInfoVo item) {
        // The two calls pass opposite flags, so exactly one tab is highlighted at any time.
        style(holder.itemView.findViewById(R.id.tv_hot), item.isHot());
        style(holder.itemView.findViewById(R.id.tv_newest), !item.isHot());
    }

    private void style(TextView tab, boolean selected) {
        // The requested list comes from the view id, not from selected, so tapping the hot tab
        // asks for hot games even when that tab is already selected.
        boolean hot = tab.getId() == R.id.tv_hot;
        tab.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.color_main : R.color.color_666666));
        tab.setOnClickListener(v -> {
            Object page = tags.get(R.id.tag_sub_fragment);
            // Without a PYQMainGamePageFragment under that tag, the tap does nothing.
            if (page instanceof PYQMainGamePageFragment) ((PYQMainGamePageFragment) page).switchGame(hot);
        });
    }
}
