/*
 * Holds fragment_main's views: the header image, four tab rows each with a label and an indicator,
 * and the container for the tab pages. The constructor stores each findViewById result directly,
 * without checking it. A view missing from the layout therefore leaves its field null instead of
 * throwing here, and any failure shows up where that field is used.
 */
package com.sy277.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.g277.yyb.R;

/**
 * Views of fragment_main: the four tab rows (label and indicator each), the header image and the
 * container of the tab pages.
 */
public final class FragmentMainBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView ivTopBg;
  @NonNull
  public final RelativeLayout rlTab1, rlTab2, rlTab3, rlTab4;
  @NonNull
  public final TextView tvTab1, tvTab2, tvTab3, tvTab4;
  @NonNull
  public final View vTab1, vTab2, vTab3, vTab4;
  @NonNull
  public final FrameLayout childContainer;

  private FragmentMainBinding(@NonNull View root) {
    // The root is cast first, so a root that is not a FrameLayout throws ClassCastException before
    // any lookup.
    rootView = (FrameLayout) root;
    ivTopBg = root.findViewById(R.id.iv_top_bg);
    rlTab1 = root.findViewById(R.id.rl_tab1);
    rlTab2 = root.findViewById(R.id.rl_tab2);
    rlTab3 = root.findViewById(R.id.rl_tab3);
    rlTab4 = root.findViewById(R.id.rl_tab4);
    tvTab1 = root.findViewById(R.id.tv_tab1);
    tvTab2 = root.findViewById(R.id.tv_tab2);
    tvTab3 = root.findViewById(R.id.tv_tab3);
    tvTab4 = root.findViewById(R.id.tv_tab4);
    vTab1 = root.findViewById(R.id.v_tab1);
    vTab2 = root.findViewById(R.id.v_tab2);
    vTab3 = root.findViewById(R.id.v_tab3);
    vTab4 = root.findViewById(R.id.v_tab4);
    childContainer = root.findViewById(R.id.childContainer);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // There is no inflate helper: the caller inflates fragment_main and passes in its root.
    return new FragmentMainBinding(rootView);
  }
}
