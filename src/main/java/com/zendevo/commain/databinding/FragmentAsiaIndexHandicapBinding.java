/*
 * Gives typed references to the thirty-five required views of the fragment_asia_index_handicap
 * layout. The fields fall into a header row of book, payout, convert, expand and country controls,
 * then two matching runs of start and end columns, each split into home, boundary and away parts,
 * and finally two lists. bind looks every id up in that order and builds the instance only when
 * all are found; otherwise it throws with the resource name of the first missing one. inflate
 * creates the tree and defers to bind. The binding holds views only; everything else is driven by
 * the caller.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_asia_index_handicap: the company-group, payout and display switches, the sortable start/latest handicap header and the company and extreme lists.
 */
public final class FragmentAsiaIndexHandicapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The book group is this ConstraintLayout plus tvBookName and ivBookArrow. Each is found by its
   * own id under rootView, so nesting is not checked.
   */
  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final ImageView ivBookArrow;

  /**
   * A lone TextView between the book group and the convert toggle; it has no container field of
   * its own.
   */
  @NonNull
  public final TextView tvPayoutRate;

  /**
   * Each of the three toggles is a LinearLayout plus one or two child views, kept as separate
   * fields: convert has a text and ivHelp, while expand and show-country have one image each.
   */
  @NonNull
  public final LinearLayout layoutConvert;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout layoutShowCountry;

  @NonNull
  public final ImageView ivShowCountry;

  /**
   * Start home column: a container, its text, and an up and a down image. The away column repeats
   * this four-view shape, and the boundary column between them has one image instead of two.
   */
  @NonNull
  public final ConstraintLayout clStartHome;

  @NonNull
  public final TextView tvStartHome;

  @NonNull
  public final ImageView ivStartHomeUp;

  @NonNull
  public final ImageView ivStartHomeDown;

  /**
   * Boundary column: three views, not four, so code handling the columns as a group must treat
   * this part separately.
   */
  @NonNull
  public final ConstraintLayout clStartBoundary;

  @NonNull
  public final TextView tvStartBoundary;

  @NonNull
  public final ImageView ivStartBoundary;

  @NonNull
  public final ConstraintLayout clStartAway;

  @NonNull
  public final TextView tvStartAway;

  @NonNull
  public final ImageView ivStartAwayUp;

  @NonNull
  public final ImageView ivStartAwayDown;

  /**
   * End columns mirror the start columns view for view, with end in place of start in every id and
   * field name.
   */
  @NonNull
  public final ConstraintLayout clEndHome;

  @NonNull
  public final TextView tvEndHome;

  @NonNull
  public final ImageView ivEndHomeUp;

  @NonNull
  public final ImageView ivEndHomeDown;

  @NonNull
  public final ConstraintLayout clEndBoundary;

  @NonNull
  public final TextView tvEndBoundary;

  @NonNull
  public final ImageView ivEndBoundary;

  @NonNull
  public final ConstraintLayout clEndAway;

  @NonNull
  public final TextView tvEndAway;

  @NonNull
  public final ImageView ivEndAwayUp;

  @NonNull
  public final ImageView ivEndAwayDown;

  /**
   * rvExtreme comes before rvHandicap in fields, constructor and lookup order. Both are found
   * only; adapters come from the caller.
   */
  @NonNull
  public final RecyclerView rvExtreme;

  @NonNull
  public final RecyclerView rvHandicap;

  /**
   * Thirty-six parameters with long runs of ImageView, such as the up and down images of each
   * column. bind must pass them in this order, and a swap between same-typed neighbours compiles
   * and wires the wrong view.
   */
  public FragmentAsiaIndexHandicapBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBook, @NonNull TextView tvBookName, @NonNull ImageView ivBookArrow, @NonNull TextView tvPayoutRate, @NonNull LinearLayout layoutConvert, @NonNull TextView tvConvert, @NonNull ImageView ivHelp, @NonNull LinearLayout layoutExpand, @NonNull ImageView ivExpand, @NonNull LinearLayout layoutShowCountry, @NonNull ImageView ivShowCountry, @NonNull ConstraintLayout clStartHome, @NonNull TextView tvStartHome, @NonNull ImageView ivStartHomeUp, @NonNull ImageView ivStartHomeDown, @NonNull ConstraintLayout clStartBoundary, @NonNull TextView tvStartBoundary, @NonNull ImageView ivStartBoundary, @NonNull ConstraintLayout clStartAway, @NonNull TextView tvStartAway, @NonNull ImageView ivStartAwayUp, @NonNull ImageView ivStartAwayDown, @NonNull ConstraintLayout clEndHome, @NonNull TextView tvEndHome, @NonNull ImageView ivEndHomeUp, @NonNull ImageView ivEndHomeDown, @NonNull ConstraintLayout clEndBoundary, @NonNull TextView tvEndBoundary, @NonNull ImageView ivEndBoundary, @NonNull ConstraintLayout clEndAway, @NonNull TextView tvEndAway, @NonNull ImageView ivEndAwayUp, @NonNull ImageView ivEndAwayDown, @NonNull RecyclerView rvExtreme, @NonNull RecyclerView rvHandicap) {
    this.rootView = rootView;
    this.clBook = clBook;
    this.tvBookName = tvBookName;
    this.ivBookArrow = ivBookArrow;
    this.tvPayoutRate = tvPayoutRate;
    this.layoutConvert = layoutConvert;
    this.tvConvert = tvConvert;
    this.ivHelp = ivHelp;
    this.layoutExpand = layoutExpand;
    this.ivExpand = ivExpand;
    this.layoutShowCountry = layoutShowCountry;
    this.ivShowCountry = ivShowCountry;
    this.clStartHome = clStartHome;
    this.tvStartHome = tvStartHome;
    this.ivStartHomeUp = ivStartHomeUp;
    this.ivStartHomeDown = ivStartHomeDown;
    this.clStartBoundary = clStartBoundary;
    this.tvStartBoundary = tvStartBoundary;
    this.ivStartBoundary = ivStartBoundary;
    this.clStartAway = clStartAway;
    this.tvStartAway = tvStartAway;
    this.ivStartAwayUp = ivStartAwayUp;
    this.ivStartAwayDown = ivStartAwayDown;
    this.clEndHome = clEndHome;
    this.tvEndHome = tvEndHome;
    this.ivEndHomeUp = ivEndHomeUp;
    this.ivEndHomeDown = ivEndHomeDown;
    this.clEndBoundary = clEndBoundary;
    this.tvEndBoundary = tvEndBoundary;
    this.ivEndBoundary = ivEndBoundary;
    this.clEndAway = clEndAway;
    this.tvEndAway = tvEndAway;
    this.ivEndAwayUp = ivEndAwayUp;
    this.ivEndAwayDown = ivEndAwayDown;
    this.rvExtreme = rvExtreme;
    this.rvHandicap = rvHandicap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsiaIndexHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsiaIndexHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true the root is added with addView, so
    // parent must then be non-null. Either way bind runs on the new root.
    View root = inflater.inflate(R.layout.fragment_asia_index_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsiaIndexHandicapBinding bind(@NonNull View rootView) {
    int id;
    // Thirty-five lookups, each setting id first. The first one that returns null breaks out with
    // id still naming it, so later missing views go unreported until that one is present.
    missingId: {
      id = R.id.cl_book;
      // findChildViewById searches the descendants of rootView; the matching view's class must fit
      // the assigned type, or the call fails with ClassCastException.
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.iv_book_arrow;
      ImageView ivBookArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBookArrow == null) {
        break missingId;
      }

      id = R.id.tv_payout_rate;
      TextView tvPayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutRate == null) {
        break missingId;
      }

      id = R.id.layout_convert;
      LinearLayout layoutConvert = ViewBindings.findChildViewById(rootView, id);
      if (layoutConvert == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      // Expand and show-country are each a LinearLayout followed by its image, checked in that
      // pair order.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_show_country;
      LinearLayout layoutShowCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowCountry == null) {
        break missingId;
      }

      id = R.id.iv_show_country;
      ImageView ivShowCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCountry == null) {
        break missingId;
      }

      // Start columns are checked in the order home, boundary, away; each column's container is
      // checked before its text and images.
      id = R.id.cl_start_home;
      ConstraintLayout clStartHome = ViewBindings.findChildViewById(rootView, id);
      if (clStartHome == null) {
        break missingId;
      }

      id = R.id.tv_start_home;
      TextView tvStartHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHome == null) {
        break missingId;
      }

      id = R.id.iv_start_home_up;
      ImageView ivStartHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivStartHomeUp == null) {
        break missingId;
      }

      id = R.id.iv_start_home_down;
      ImageView ivStartHomeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStartHomeDown == null) {
        break missingId;
      }

      id = R.id.cl_start_boundary;
      ConstraintLayout clStartBoundary = ViewBindings.findChildViewById(rootView, id);
      if (clStartBoundary == null) {
        break missingId;
      }

      id = R.id.tv_start_boundary;
      TextView tvStartBoundary = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBoundary == null) {
        break missingId;
      }

      id = R.id.iv_start_boundary;
      ImageView ivStartBoundary = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBoundary == null) {
        break missingId;
      }

      id = R.id.cl_start_away;
      ConstraintLayout clStartAway = ViewBindings.findChildViewById(rootView, id);
      if (clStartAway == null) {
        break missingId;
      }

      id = R.id.tv_start_away;
      TextView tvStartAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAway == null) {
        break missingId;
      }

      // The away column repeats the home column's shape: container, text, up image, down image.
      id = R.id.iv_start_away_up;
      ImageView ivStartAwayUp = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAwayUp == null) {
        break missingId;
      }

      id = R.id.iv_start_away_down;
      ImageView ivStartAwayDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAwayDown == null) {
        break missingId;
      }

      // End columns follow in the same order, so a layout missing both cl_start_home and
      // cl_end_home reports cl_start_home.
      id = R.id.cl_end_home;
      ConstraintLayout clEndHome = ViewBindings.findChildViewById(rootView, id);
      if (clEndHome == null) {
        break missingId;
      }

      id = R.id.tv_end_home;
      TextView tvEndHome = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHome == null) {
        break missingId;
      }

      id = R.id.iv_end_home_up;
      ImageView ivEndHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivEndHomeUp == null) {
        break missingId;
      }

      id = R.id.iv_end_home_down;
      ImageView ivEndHomeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEndHomeDown == null) {
        break missingId;
      }

      id = R.id.cl_end_boundary;
      ConstraintLayout clEndBoundary = ViewBindings.findChildViewById(rootView, id);
      if (clEndBoundary == null) {
        break missingId;
      }

      id = R.id.tv_end_boundary;
      TextView tvEndBoundary = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBoundary == null) {
        break missingId;
      }

      id = R.id.iv_end_boundary;
      ImageView ivEndBoundary = ViewBindings.findChildViewById(rootView, id);
      if (ivEndBoundary == null) {
        break missingId;
      }

      id = R.id.cl_end_away;
      ConstraintLayout clEndAway = ViewBindings.findChildViewById(rootView, id);
      if (clEndAway == null) {
        break missingId;
      }

      id = R.id.tv_end_away;
      TextView tvEndAway = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAway == null) {
        break missingId;
      }

      id = R.id.iv_end_away_up;
      ImageView ivEndAwayUp = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAwayUp == null) {
        break missingId;
      }

      id = R.id.iv_end_away_down;
      ImageView ivEndAwayDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAwayDown == null) {
        break missingId;
      }

      // The two lists are checked last; a missing rv_extreme is reported only after all
      // thirty-three header views were found.
      id = R.id.rv_extreme;
      RecyclerView rvExtreme = ViewBindings.findChildViewById(rootView, id);
      if (rvExtreme == null) {
        break missingId;
      }

      id = R.id.rv_handicap;
      RecyclerView rvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (rvHandicap == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded; the root is cast to LinearLayout here
      // and the views are passed in constructor order.
      return new FragmentAsiaIndexHandicapBinding((LinearLayout) rootView, clBook, tvBookName, ivBookArrow, tvPayoutRate, layoutConvert, tvConvert, ivHelp, layoutExpand, ivExpand, layoutShowCountry, ivShowCountry, clStartHome, tvStartHome, ivStartHomeUp, ivStartHomeDown, clStartBoundary, tvStartBoundary, ivStartBoundary, clStartAway, tvStartAway, ivStartAwayUp, ivStartAwayDown, clEndHome, tvEndHome, ivEndHomeUp, ivEndHomeDown, clEndBoundary, tvEndBoundary, ivEndBoundary, clEndAway, tvEndAway, ivEndAwayUp, ivEndAwayDown, rvExtreme, rvHandicap);
    }
    // For example, a layout lacking iv_end_away_down gives a message ending in
    // id/iv_end_away_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
