/*
 * Binds a GameInfoVo into a list row that shows an icon, name, size and genre, a summary, a row of
 * outlined label chips and an action caption. On each bind, onBindViewHolder resets the visibility
 * of every view it uses, so a reused row keeps nothing from an earlier item, and then hides parts
 * by game type and label count. Each chip comes from createTagView, which takes its colors from
 * the label or, failing that, from the color_list array by chip index through getColor. Tapping
 * the row passes the game id and type to the host fragment's goGameDetail.
 */
package com.sy277.pyq1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.g277.yyb.R;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PYQGameNormalItemHolder extends AbsItemHolder<GameInfoVo, PYQGameNormalItemHolder.ViewHolder> {
    /**
     * Maximum width of the game name in dp; onBindViewHolder multiplies it by density.
     */
    protected int baseWidth = 194;
    private float density = ScreenUtils.getDensity(mContext);
    /**
     * Fallback chip colors as strings for Color.parseColor, read from R.array.color_list when the
     * holder is constructed.
     */
    protected List<String> colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));

    public PYQGameNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    /**
     * Builds a 10sp single-line chip with 4dp by 1dp padding, a white fill, 2dp corners and a 1dp
     * stroke. The stroke takes the label's bgcolor, and when that is empty or Color.parseColor
     * rejects it, the stroke uses getColor(position) instead.
     */
    private View createTagView(GameInfoVo.GameLabelsBean label, int position) {
        TextView tagText = new TextView(mContext);
        tagText.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tagText.setTextSize(10);
        tagText.setIncludeFontPadding(false);
        tagText.setGravity(Gravity.CENTER);
        tagText.setText(label.getLabel_name());
        tagText.setSingleLine(true);

        GradientDrawable shape = new GradientDrawable();
        int strokeWidth = (int) (1 * density);
        if (TextUtils.isEmpty(label.getBgcolor())) {
            shape.setStroke(strokeWidth, Color.parseColor(getColor(position)));
        } else {
            try {
                shape.setStroke(strokeWidth, Color.parseColor(label.getBgcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                shape.setStroke(strokeWidth, Color.parseColor(getColor(position)));
            }
        }
        shape.setColor(Color.parseColor("#FFFFFF"));
        shape.setCornerRadius(density * 2);

        tagText.setBackground(shape);
        // Same fallback as the stroke when the label color is missing or invalid
        try {
            tagText.setTextColor(Color.parseColor(label.getBgcolor()));
        } catch (Exception e) {
            tagText.setTextColor(Color.parseColor(getColor(position)));
        }

        return tagText;
    }

    /**
     * Forwards only when _mFragment is non-null, so taps on a row bound without a host fragment do
     * nothing.
     */
    private void openGameDetail(GameInfoVo gameInfoVo, int gametype, View view) {

        if (null != _mFragment) _mFragment.goGameDetail(gameInfoVo.getGameid(), gametype);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Indexes the list directly while in range and wraps past its end; with 6 colors, position 8
     * gives 8 % 6 = 2, the third color.
     */
    public String getColor(int position) {
        if (position < colorList.size()) return colorList.get(position);
        return colorList.get(position % colorList.size());
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo data) {
        GlideUtils.loadImage(mContext, data.getGameicon(), holder.gameIcon);

        int gametype = data.getGame_type();

        holder.rootLayout.setVisibility(View.VISIBLE);
        // The lambda captures this item's data and type, so each rebind replaces the earlier
        // item's click target.
        holder.rootLayout.setOnClickListener(v -> openGameDetail(data, gametype, v));

        holder.gameName.setText(data.getGamename());


        holder.tagText.setVisibility(View.VISIBLE);
        holder.discountLayout.setVisibility(View.VISIBLE);

        holder.flexLayout.setVisibility(View.GONE);
        holder.btTypeText.setVisibility(View.GONE);

        holder.sizeText.setVisibility(View.VISIBLE);
        holder.sizeText.setText(data.getClient_size() + "M");
        holder.typeText.setVisibility(View.VISIBLE);
        holder.typeText.setText(data.getGenre_str());
        holder.midLine.setVisibility(View.VISIBLE);
        holder.tagText.setVisibility(View.GONE);

        // Type 3 rows hide the size and its separator, and further down they get the
        // R.string.kaishi caption instead of R.string.xiazai.
        if (gametype == 3) {
            holder.sizeText.setVisibility(View.GONE);
            holder.midLine.setVisibility(View.GONE);
        }

        // Chips are rebuilt on every bind; removing the old ones first keeps a reused row from
        // piling up chips from earlier items.
        holder.tagContainer.removeAllViews();
        List<GameInfoVo.GameLabelsBean> tags = new ArrayList<>();
        tags.clear();
        // The game's labels come first, skipped for type 1, and first_label is appended last when
        // present.
        if (data.getGame_type() != 1 && data.getGame_labels() != null)
            tags.addAll(data.getGame_labels());
        if (data.getFirst_label() != null)
            tags.add(data.getFirst_label());


        int tagSize = tags.size();
        // Three or more chips hide the genre text and its separator. For type 3 the separator is
        // already hidden and the genre stays.
        if (tagSize >= 3 && gametype != 3) {
            holder.midLine.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
        }
        for (int i = 0; i < tags.size(); i++) {
            GameInfoVo.GameLabelsBean label = tags.get(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every chip but the last gets a 4dp right gap; at density 3.0 that is 12 px.
            lp.setMargins(0, 0, i == tagSize - 1 ? 0 : (int) (density * 4), 0);
            lp.gravity = Gravity.CENTER_VERTICAL;
            View tagView = createTagView(label, i);
            holder.tagContainer.addView(tagView, lp);
        }

        holder.introText.setText(data.getGame_summary());

        holder.detailText.setText(getS(R.string.xiazai));
        if (gametype == 3) {
            holder.detailText.setText(getS(R.string.kaishi));
        }

        int width = baseWidth - (holder.tagText.getVisibility() == View.VISIBLE ? 0 : 0);
        // width works out to baseWidth in both cases, so the name is capped at 194 dp; at density
        // 2.0 that is 388 px.
        holder.gameName.setMaxWidth((int) (width * density));
    }

    /**
     * Finds the row's views once at creation; onBindViewHolder uses only the fields kept here.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout rootLayout;
        private ImageView gameIcon;
        private TextView gameName;
        private TextView tagText;
        private TextView btTypeText;
        private FlexboxLayout flexLayout;
        private LinearLayout discountLayout;
        private TextView sizeText;
        private View midLine;
        private TextView typeText;
        private LinearLayout tagContainer;
        private TextView introText;
        private TextView detailText;

        public ViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.ll_rootview);

            gameIcon = view.findViewById(R.id.gameIconIV);
            ImageView speedIcon = view.findViewById(R.id.iv_speed_tag);
            RelativeLayout topTitle = view.findViewById(R.id.rl_top_title);
            gameName = view.findViewById(R.id.tv_game_name);
            tagText = view.findViewById(R.id.tv_tag);
            btTypeText = view.findViewById(R.id.tv_game_bt_type);
            flexLayout = view.findViewById(R.id.flex_box_layout);
            discountLayout = view.findViewById(R.id.ll_game_discount);
            sizeText = view.findViewById(R.id.tv_game_size);
            midLine = view.findViewById(R.id.view_mid_line);
            typeText = view.findViewById(R.id.tv_game_type);
            tagContainer = view.findViewById(R.id.ll_game_tag_container);
            introText = view.findViewById(R.id.tv_game_intro);
            FrameLayout bottomLayout = view.findViewById(R.id.fl_game_detail);
            detailText = view.findViewById(R.id.tv_game_detail);
            View bottomLine = view.findViewById(R.id.view_bottom_line);
        }
    }
}
