/*
 * Wraps the view tree of the fragment_transaction_main layout in a typed object whose public final
 * fields hold its 22 required child views. inflate builds the tree, can attach it to a parent, and
 * then hands it to bind. bind looks up each child by id, in a fixed order, and passes them all to
 * the private constructor. If any lookup comes back empty, no object is built, and the id of the
 * first missing view is reported in a NullPointerException. Callers must therefore get instances
 * from inflate or bind, and the layout's root view must be a LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.g277.yyb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Every field is assigned once in the constructor, which only bind calls after each lookup has
 * succeeded, so no field of a live instance is null.
 */
public final class FragmentTransactionMainBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout there; getRoot hands it back to
   * callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivContactKefu;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivTransactionNeedToKnow;

  @NonNull
  public final ImageView ivTransactionRecord;

  @NonNull
  public final ImageView ivTransactionScreeningPrice;

  @NonNull
  public final ImageView ivTransactionSellAccount;

  @NonNull
  public final LinearLayout llContactKefu;

  /**
   * Typed as CoordinatorLayout despite its ll prefix, so the view with this id in the layout must
   * be a CoordinatorLayout for bind to succeed.
   */
  @NonNull
  public final CoordinatorLayout llContentLayout;

  @NonNull
  public final LinearLayout llMenuIcons;

  @NonNull
  public final LinearLayout llTransactionIvs;

  @NonNull
  public final LinearLayout llTransactionList;

  @NonNull
  public final LinearLayout llTransactionNeedToKnow;

  @NonNull
  public final LinearLayout llTransactionRecord;

  @NonNull
  public final LinearLayout llTransactionSellAccount;

  /**
   * This field and tabTransactionScreeningPrice are TableRow, while the other two tab fields are
   * TextView; the XML must use the matching widget types.
   */
  @NonNull
  public final TableRow tabFilter;

  @NonNull
  public final TextView tabTransactionNew;

  @NonNull
  public final TextView tabTransactionScreening;

  @NonNull
  public final TableRow tabTransactionScreeningPrice;

  @NonNull
  public final TextView tvTransactionNeedToKnow;

  @NonNull
  public final XRecyclerView xrecyclerView;

  /**
   * The argument order must match the call at the end of bind, because many parameters share a
   * type (six ImageView, eight LinearLayout), so swapping two would still compile but bind fields
   * to the wrong views.
   */
  private FragmentTransactionMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivContactKefu, @NonNull ImageView ivSearchClose,
      @NonNull ImageView ivTransactionNeedToKnow, @NonNull ImageView ivTransactionRecord,
      @NonNull ImageView ivTransactionScreeningPrice, @NonNull ImageView ivTransactionSellAccount,
      @NonNull LinearLayout llContactKefu, @NonNull CoordinatorLayout llContentLayout,
      @NonNull LinearLayout llMenuIcons, @NonNull LinearLayout llTransactionIvs,
      @NonNull LinearLayout llTransactionList, @NonNull LinearLayout llTransactionNeedToKnow,
      @NonNull LinearLayout llTransactionRecord, @NonNull LinearLayout llTransactionSellAccount,
      @NonNull TableRow tabFilter, @NonNull TextView tabTransactionNew,
      @NonNull TextView tabTransactionScreening, @NonNull TableRow tabTransactionScreeningPrice,
      @NonNull TextView tvTransactionNeedToKnow, @NonNull XRecyclerView xrecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.ivContactKefu = ivContactKefu;
    this.ivSearchClose = ivSearchClose;
    this.ivTransactionNeedToKnow = ivTransactionNeedToKnow;
    this.ivTransactionRecord = ivTransactionRecord;
    this.ivTransactionScreeningPrice = ivTransactionScreeningPrice;
    this.ivTransactionSellAccount = ivTransactionSellAccount;
    this.llContactKefu = llContactKefu;
    this.llContentLayout = llContentLayout;
    this.llMenuIcons = llMenuIcons;
    this.llTransactionIvs = llTransactionIvs;
    this.llTransactionList = llTransactionList;
    this.llTransactionNeedToKnow = llTransactionNeedToKnow;
    this.llTransactionRecord = llTransactionRecord;
    this.llTransactionSellAccount = llTransactionSellAccount;
    this.tabFilter = tabFilter;
    this.tabTransactionNew = tabTransactionNew;
    this.tabTransactionScreening = tabTransactionScreening;
    this.tabTransactionScreeningPrice = tabTransactionScreeningPrice;
    this.tvTransactionNeedToKnow = tvTransactionNeedToKnow;
    this.xrecyclerView = xrecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams; attaching is
    // always false here so that inflate returns the layout root itself rather than the parent, and
    // the add is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_transaction_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    // bind searches the freshly inflated tree, so any missing id surfaces here as the exception
    // from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any break leaves this block and skips the return at its end, landing on the throw below with
    // id still holding the id that failed; only when all 22 lookups succeed does control reach the
    // return.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another type fails at the assignment with a ClassCastException, not the missing-view
      // error.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_contact_kefu;
      ImageView ivContactKefu = rootView.findViewById(id);
      if (ivContactKefu == null) {
        break missingId;
      }

      // Example: if the layout lacks ivSearchClose, the null check breaks here with id equal to
      // R.id.ivSearchClose, the remaining lookups never run, and the message names that id.
      id = R.id.ivSearchClose;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_transaction_need_to_know;
      ImageView ivTransactionNeedToKnow = rootView.findViewById(id);
      if (ivTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.iv_transaction_record;
      ImageView ivTransactionRecord = rootView.findViewById(id);
      if (ivTransactionRecord == null) {
        break missingId;
      }

      id = R.id.iv_transaction_screening_price;
      ImageView ivTransactionScreeningPrice = rootView.findViewById(id);
      if (ivTransactionScreeningPrice == null) {
        break missingId;
      }

      id = R.id.iv_transaction_sell_account;
      ImageView ivTransactionSellAccount = rootView.findViewById(id);
      if (ivTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.ll_contact_kefu;
      LinearLayout llContactKefu = rootView.findViewById(id);
      if (llContactKefu == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      CoordinatorLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_menu_icons;
      LinearLayout llMenuIcons = rootView.findViewById(id);
      if (llMenuIcons == null) {
        break missingId;
      }

      id = R.id.ll_transaction_ivs;
      LinearLayout llTransactionIvs = rootView.findViewById(id);
      if (llTransactionIvs == null) {
        break missingId;
      }

      id = R.id.ll_transaction_list;
      LinearLayout llTransactionList = rootView.findViewById(id);
      if (llTransactionList == null) {
        break missingId;
      }

      id = R.id.ll_transaction_need_to_know;
      LinearLayout llTransactionNeedToKnow = rootView.findViewById(id);
      if (llTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.ll_transaction_record;
      LinearLayout llTransactionRecord = rootView.findViewById(id);
      if (llTransactionRecord == null) {
        break missingId;
      }

      id = R.id.ll_transaction_sell_account;
      LinearLayout llTransactionSellAccount = rootView.findViewById(id);
      if (llTransactionSellAccount == null) {
        break missingId;
      }

      id = R.id.tabFilter;
      TableRow tabFilter = rootView.findViewById(id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tab_transaction_new;
      TextView tabTransactionNew = rootView.findViewById(id);
      if (tabTransactionNew == null) {
        break missingId;
      }

      id = R.id.tab_transaction_screening;
      TextView tabTransactionScreening = rootView.findViewById(id);
      if (tabTransactionScreening == null) {
        break missingId;
      }

      id = R.id.tab_transaction_screening_price;
      TableRow tabTransactionScreeningPrice = rootView.findViewById(id);
      if (tabTransactionScreeningPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_need_to_know;
      TextView tvTransactionNeedToKnow = rootView.findViewById(id);
      if (tvTransactionNeedToKnow == null) {
        break missingId;
      }

      id = R.id.xrecyclerView;
      XRecyclerView xrecyclerView = rootView.findViewById(id);
      if (xrecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTransactionMainBinding((LinearLayout) rootView, appBarLayout, collapsing,
          ivContactKefu, ivSearchClose, ivTransactionNeedToKnow, ivTransactionRecord,
          ivTransactionScreeningPrice, ivTransactionSellAccount, llContactKefu, llContentLayout,
          llMenuIcons, llTransactionIvs, llTransactionList, llTransactionNeedToKnow,
          llTransactionRecord, llTransactionSellAccount, tabFilter, tabTransactionNew,
          tabTransactionScreening, tabTransactionScreeningPrice, tvTransactionNeedToKnow,
          xrecyclerView);
    }
    // getResourceName turns the number into a readable package:id/name string, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
