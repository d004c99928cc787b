/*
 * Holds typed references to the views of the activity_score_odds_details layout, including a
 * SmartRefreshLayout, two RecyclerViews and several labels, under a ConstraintLayout root. Either
 * inflate method inflates the layout and delegates to bind. A caller holding an already inflated
 * view can call bind directly. bind resolves twelve required children by id in sequence and
 * constructs the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final, so a binding keeps referring to the same
 * views for as long as it lives.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScoreOddsDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, the view passed to bind cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView scoreRecyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. It is required like every other
   * child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView awayText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The division views are typed as plain View, so any widget class under these ids is accepted.
   */
  @NonNull
  public final View divisionView;

  @NonNull
  public final View division2View;

  /**
   * Parameters are positional and several share a type, such as five TextViews in a row, so
   * swapped arguments compile silently. bind passes them in field order.
   */
  public ActivityScoreOddsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView scoreRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView awayText, @NonNull TextView companyText, @NonNull TextView drawText,
      @NonNull TextView homeText, @NonNull TextView titleText,
      @NonNull ConstraintLayout titleLayout, @NonNull View divisionView,
      @NonNull View division2View) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.scoreRecyclerView = scoreRecyclerView;
    this.refreshLayout = refreshLayout;
    this.awayText = awayText;
    this.companyText = companyText;
    this.drawText = drawText;
    this.homeText = homeText;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.divisionView = divisionView;
    this.division2View = division2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreOddsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreOddsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of the parent. parent still
    // shapes root's layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_score_odds_details, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreOddsDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when control leaves the block early it holds the id that
    // failed.
    int id;
    // Any failed lookup breaks to the throw below. Lookups follow id-name order, so with several
    // views missing the error reports the earliest name. A wrong-class view under an id throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_score;
      RecyclerView scoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecyclerView == null) {
        break missingId;
      }

      // A view under refresh_layout that is not a SmartRefreshLayout fails at this assignment with
      // ClassCastException, not with the missing-id error.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView awayText = ViewBindings.findChildViewById(rootView, id);
      if (awayText == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_division;
      View divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      // Example: if view_division2 alone is absent, eleven lookups succeed, id remains
      // R.id.view_division2, and the message ends with its resource name.
      id = R.id.view_division2;
      View division2View = ViewBindings.findChildViewById(rootView, id);
      if (division2View == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout. Any other type throws
      // ClassCastException at this cast even with all children present.
      return new ActivityScoreOddsDetailsBinding((ConstraintLayout) rootView, backImage,
          recyclerView, scoreRecyclerView, refreshLayout, awayText, companyText, drawText, homeText,
          titleText, titleLayout, divisionView, division2View);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
