/*
 * Shows a titled game section as a nested vertical list: initView gives each row view its own
 * RecyclerView adapter once, and each bind sets the title and replaces that adapter's games.
 */
package com.sy277.pyq1;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app1.model.main.recommend.YXVo;

/**
 * A titled game section of the recommend page: its games in PYQRecommendGameNormalItemHolder rows,
 * which get this list's tag_fragment.
 */
public class PYQRecommendGameItemHolder extends AbsItemHolder<YXVo, AbsHolder> {
    public PYQRecommendGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_section;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    /** Each row view gets its nested list once; binds only swap its games. */
    @Override
    protected void initView(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_games);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // tags.get runs here, when the view is created, so the tag_fragment value must already be
        // set on this holder before its first row is made.
        rv.setAdapter(new BaseRecyclerAdapter.Builder()
                .bind(GameInfoVo.class, new PYQRecommendGameNormalItemHolder(mContext))
                .build()
                .setTag(R.id.tag_fragment, tags.get(R.id.tag_fragment)));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBindViewHolder(AbsHolder holder, YXVo item) {
        holder.itemView.<TextView>findViewById(R.id.tv_title).setText(item.getTitle());
        // The cast holds because initView installed this adapter on every row view this holder
        // creates.
        BaseRecyclerAdapter<Object> rows = (BaseRecyclerAdapter<Object>) holder.itemView.<RecyclerView>findViewById(R.id.rv_games).getAdapter();
        // Clearing before adding keeps a recycled row from showing the previous section's games,
        // and notifyDataSetChanged redraws the whole nested list.
        rows.clear();
        rows.addAllData(item.getData());
        rows.notifyDataSetChanged();
    }
}
