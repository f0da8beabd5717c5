/*
 * Holds header_rank's three ranking slots, each made of an image, a name and a view. inflate
 * creates the layout without a parent and binds it. bind looks up all nine views in order and
 * throws with the resource name of the first one absent, so a binding exists only when every view
 * is present. The root must be a LinearLayout.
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
 * Binding of header_rank: the top three of a ranking, each an icon and a name in a tappable slot.
 */
public final class HeaderRankBinding {
  /**
   * Private; it is read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv33;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind once all nine views are found.
   */
  private HeaderRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv11,
      @NonNull ImageView iv22, @NonNull ImageView iv33, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.iv22 = iv22;
    this.iv33 = iv33;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the root has no parent yet. The caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.header_rank, null, false));
  }

  @NonNull
  public static HeaderRankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Labelled block: any null lookup breaks out to the error path below, and success returns from
    // inside it.
    missingId: {
      id = R.id.iv11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv33;
      ImageView iv33 = rootView.findViewById(id);
      if (iv33 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // All nine views have been found by now. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new HeaderRankBinding((LinearLayout) rootView, iv11, iv22, iv33, tv1, tv2, tv3, v1,
          v2, v3);
    }
    // Example: if only v3 is absent, the first eight lookups pass, id is left at R.id.v3, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
