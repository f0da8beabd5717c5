/*
 * Binds one GameInfoVo to a rank list row: icon, name, size, genre, summary, a button caption and
 * a row of colored label chips. Each bind first resets every visibility it touches and clears the
 * chip container, then hides parts by game_type and label count, because row views are reused.
 * Chips are built in createTagView, whose stroke and text color come from the label's bgcolor or,
 * when that is empty or fails to parse, from the color_list palette through getColor. The shown
 * rank number is the layout position plus 2.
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

public class PYQRankHolder extends AbsItemHolder<GameInfoVo, PYQRankHolder.ViewHolder> {

    /**
     * Name width limit in dp; onBindViewHolder multiplies it by density to get pixels.
     */
    protected int nameMaxWidth = 194;
    /**
     * Read once from mContext at construction and used for every dp-to-pixel conversion in this
     * holder.
     */
    private float density = ScreenUtils.getDensity(mContext);

    /**
     * Fallback chip colors from the color_list array resource, picked by chip position.
     */
    protected List<String> colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.color_list));

    public PYQRankHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal_rank;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo data) {

        //游戏图标
        GlideUtils.loadImage(mContext, data.getGameicon(), holder.gameIcon);
        // Position 0 shows "2", position 1 shows "3", and so on.
        holder.indexText.setText(holder.getLayoutPosition() + 2 + "");
        int game_type = data.getGame_type();

        // Visibility is set explicitly on each bind, since a reused row may still carry settings
        // from a previous game.
        holder.rootLayout.setVisibility(View.VISIBLE);

        //游戏名字
        String gameName = data.getGamename();
        holder.nameText.setText(gameName);
        holder.tagText.setVisibility(View.VISIBLE);
        holder.discountLayout.setVisibility(View.VISIBLE);
        holder.flexLayout.setVisibility(View.GONE);
        holder.btTypeText.setVisibility(View.GONE);
        holder.sizeText.setVisibility(View.VISIBLE);
        holder.sizeText.setText(data.getClient_size() + "M");
        holder.typeText.setVisibility(View.VISIBLE);
        holder.typeText.setText(data.getGenre_str());
        holder.midLine.setVisibility(View.VISIBLE);
        // In this holder tagText ends up GONE whatever the earlier call set.
        holder.tagText.setVisibility(View.GONE);
        // game_type 3 drops the size and its divider; further down the button text also switches
        // to R.string.kaishi.
        if (game_type == 3) {
            //网页游戏
            holder.sizeText.setVisibility(View.GONE);
            holder.midLine.setVisibility(View.GONE);
        }
        // Removes chips from the previous bind, which would otherwise pile up on a reused row.
        holder.tagContainer.removeAllViews();
        List<GameInfoVo.GameLabelsBean> list = new ArrayList<>();
        list.clear();
        // game_type 1 rows skip game_labels; a non-null first_label is appended last in every
        // case.
        if (game_type != 1 && data.getGame_labels() != null) {
            list.addAll(data.getGame_labels());
        }

        if (data.getFirst_label() != null) {
            list.add(data.getFirst_label());
        }
        int size = list.size();
        //标签不少于3个时 隐藏类型
        if (size >= 3 && game_type != 3) {
            holder.midLine.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
        }
        int i = 0;
        for (GameInfoVo.GameLabelsBean label : list) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int right = 0;
            // Every chip but the last gets a 4 dp right margin, 8 px at density 2.0, so chips are
            // spaced with no trailing gap.
            if (i != size - 1) {
                right = (int) (4 * density);
            }
            params.setMargins(0, 0, right, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            View labelView = createTagView(label, i);

            holder.tagContainer.addView(labelView, params);
            i++;
        }

        holder.introText.setText(data.getGame_summary());
        holder.detailText.setText(getS(R.string.xiazai));
        if (game_type == 3) {
            holder.detailText.setText(getS(R.string.kaishi));
        }

        int maxWidth = nameMaxWidth - 0;
        int width = 0;
        if (holder.tagText.getVisibility() == View.VISIBLE) {
            width = 0;
        }
        // 194 dp at density 2.0 gives a 388 px cap on the name's width.
        int wid = (int) ((maxWidth - width) * density);
        holder.nameText.setMaxWidth(wid);
    }

    /**
     * Builds one chip: 10 sp single-line text with 4 dp by 1 dp padding on a white rounded
     * rectangle outlined in the label's color.
     */
    private View createTagView(GameInfoVo.GameLabelsBean item, int position) {
        TextView labelView = new TextView(mContext);
        labelView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        labelView.setTextSize(10);
        labelView.setIncludeFontPadding(false);
        labelView.setGravity(Gravity.CENTER);
        labelView.setText(item.getLabel_name());
        labelView.setSingleLine(true);

        GradientDrawable drawable = new GradientDrawable();
        // corner serves as the stroke width, 1 dp in pixels; the radius is set separately to 2 dp.
        int corner = (int) (1 * density);
        // An empty bgcolor goes straight to the palette; a non-empty one that parseColor rejects
        // is caught and falls back to the same palette entry.
        if (TextUtils.isEmpty(item.getBgcolor())) {
            drawable.setStroke(corner, Color.parseColor(getColor(position)));
        } else {
            try {
                drawable.setStroke(corner, Color.parseColor(item.getBgcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                drawable.setStroke(corner, Color.parseColor(getColor(position)));
            }
        }
        drawable.setColor(Color.parseColor("#FFFFFF"));
        drawable.setCornerRadius(2 * density);
        labelView.setBackground(drawable);
        // Any exception while parsing bgcolor falls back to the palette color for the text.
        try {
            labelView.setTextColor(Color.parseColor(item.getBgcolor()));
        } catch (Exception e) {
            labelView.setTextColor(Color.parseColor(getColor(position)));
        }
        return labelView;
    }

    /**
     * Wraps positions past the palette end: with 4 colors, position 6 gives 6 % 4 = 2. The palette
     * must be non-empty, since an empty one makes the modulo divide by zero.
     */
    public String getColor(int position) {
        if (position < colorList.size()) {
            return colorList.get(position);
        } else {
            position %= colorList.size();
            return colorList.get(position);
        }
    }

    /**
     * Looks up the row's child views once when the row is created, so onBindViewHolder only sets
     * their contents.
     */
    public class ViewHolder extends AbsHolder {

        private LinearLayout rootLayout;
        private ImageView gameIcon;
        private TextView nameText;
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
        private TextView indexText;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ll_rootview);
            gameIcon = itemView.findViewById(R.id.gameIconIV);
            ImageView speedTag = itemView.findViewById(R.id.iv_speed_tag);
            RelativeLayout topTitleLayout = itemView.findViewById(R.id.rl_top_title);
            nameText = itemView.findViewById(R.id.tv_game_name);
            tagText = itemView.findViewById(R.id.tv_tag);
            btTypeText = itemView.findViewById(R.id.tv_game_bt_type);
            flexLayout = itemView.findViewById(R.id.flex_box_layout);
            discountLayout = itemView.findViewById(R.id.ll_game_discount);
            sizeText = itemView.findViewById(R.id.tv_game_size);
            midLine = itemView.findViewById(R.id.view_mid_line);
            typeText = itemView.findViewById(R.id.tv_game_type);
            tagContainer = itemView.findViewById(R.id.ll_game_tag_container);
            introText = itemView.findViewById(R.id.tv_game_intro);
            FrameLayout detailLayout = itemView.findViewById(R.id.fl_game_detail);
            detailText = itemView.findViewById(R.id.tv_game_detail);
            View bottomLine = itemView.findViewById(R.id.view_bottom_line);
            indexText = itemView.findViewById(R.id.tvIndex);
        }
    }

}
