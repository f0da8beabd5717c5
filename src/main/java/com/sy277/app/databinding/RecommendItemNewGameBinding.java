/*
 * Holds the title and the pager of a recommend_item_new_game row, looked up from a root the caller
 * has already inflated. The lookups are not checked, so a missing view leaves its field null. The
 * root must be a LinearLayout or the cast throws.
 */
package com.sy277.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.g277.yyb.R;

/**
 * Views of recommend_item_new_game: the section title and the pager of game cards.
 */
public final class RecommendItemNewGameBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewPager vp;

  private RecommendItemNewGameBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    tvTitle = root.findViewById(R.id.tv_title);
    vp = root.findViewById(R.id.vp);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemNewGameBinding bind(@NonNull View rootView) {
    // Only wraps an existing view; there is no inflate helper here.
    return new RecommendItemNewGameBinding(rootView);
  }
}
