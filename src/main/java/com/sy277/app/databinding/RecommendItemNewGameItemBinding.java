/*
 * Holds one card of recommend_item_new_game_item. It has a main image; name, type and online
 * labels; two coupon slots, each with an image, a price, an info label and a get label; and one
 * more view. inflate creates the card without a parent and looks up every view without checks, so
 * an id absent from the layout leaves its field null. The caller must attach getRoot() to a
 * parent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.g277.yyb.R;

/**
 * Views of recommend_item_new_game_item: one new-game card with its two coupon slots.
 */
public final class RecommendItemNewGameItemBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView iv, iv1, iv2;
  @NonNull
  public final TextView tvName, tvType, tvOnline, tvPrice1, tvPrice2, tvInfo1, tvInfo2, tvGet1, tvGet2;
  @NonNull
  public final View v;

  private RecommendItemNewGameItemBinding(@NonNull View root) {
    // The cast runs before the lookups and throws ClassCastException if the root is not a
    // LinearLayout.
    rootView = (LinearLayout) root;
    iv = root.findViewById(R.id.iv);
    iv1 = root.findViewById(R.id.iv1);
    iv2 = root.findViewById(R.id.iv2);
    tvName = root.findViewById(R.id.tv_name);
    tvType = root.findViewById(R.id.tv_type);
    tvOnline = root.findViewById(R.id.tv_online);
    tvPrice1 = root.findViewById(R.id.tv_price1);
    tvPrice2 = root.findViewById(R.id.tv_price2);
    tvInfo1 = root.findViewById(R.id.tv_info1);
    tvInfo2 = root.findViewById(R.id.tv_info2);
    tvGet1 = root.findViewById(R.id.tv_get1);
    tvGet2 = root.findViewById(R.id.tv_get2);
    v = root.findViewById(R.id.v);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemNewGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the only factory; there is no bind for a view inflated elsewhere.
    return new RecommendItemNewGameItemBinding(inflater.inflate(R.layout.recommend_item_new_game_item, null, false));
  }
}
