/*
 * Holds the find tab's views from an inflated f_find layout. bind looks up each required view by
 * id in a fixed order. At the first one missing it throws with that id's resource name rather than
 * building a half-filled binding. The root must be a FrameLayout, since bind casts it, and callers
 * reach the views through the public fields and getRoot.
 */
package com.sy277.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.g277.yyb.R;

/**
 * Binding of f_find: the find tab's header (two tabs with indicators, search entry, background) and
 * its pager.
 */
public final class FFindBinding {
  /**
   * Private; getRoot is the only way to read it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FFindBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSearch,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull View vBg, @NonNull View vTab1,
      @NonNull View vTab2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vBg = vBg;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vp = vp;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FFindBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // A labelled block. Each null lookup breaks out to the error path, and the success path
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_tab1;
      View vTab1 = rootView.findViewById(id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.v_tab2;
      View vTab2 = rootView.findViewById(id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // All seven views have been found by this point. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FFindBinding((FrameLayout) rootView, tvSearch, tvTab1, tvTab2, vBg, vTab1, vTab2,
          vp);
    }
    // Example: if tv_tab2 is absent, id is still R.id.tv_tab2, and the message ends with that id's
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
