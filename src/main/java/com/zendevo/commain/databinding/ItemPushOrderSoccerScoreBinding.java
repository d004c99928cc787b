/*
 * Binds the item_push_order_soccer_score layout, holding one RecyclerView, five text views and a
 * nested ConstraintLayout alongside the root. Creation always ends in bind, either directly on a
 * given root or after inflate builds one from the layout. bind checks seven ids in a fixed order
 * and stops at the first absent one with a NullPointerException naming it, so each returned
 * instance has every field set. The fields are final, so a binding stays tied to the views it was
 * built with.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPushOrderSoccerScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView awayText;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView matchTimeText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView setGutText;

  @NonNull
  public final ConstraintLayout clashInfoLayout;

  /**
   * Arguments are assigned positionally. Several parameters are TextViews, so swapping two of them
   * in a call compiles but binds the wrong views.
   */
  public ItemPushOrderSoccerScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView awayText, @NonNull TextView homeText,
      @NonNull TextView matchTimeText, @NonNull TextView orderText, @NonNull TextView setGutText,
      @NonNull ConstraintLayout clashInfoLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.awayText = awayText;
    this.homeText = homeText;
    this.matchTimeText = matchTimeText;
    this.orderText = orderText;
    this.setGutText = setGutText;
    this.clashInfoLayout = clashInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushOrderSoccerScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushOrderSoccerScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps layout params from the parent while leaving the
    // add-to-parent step optional.
    View root = inflater.inflate(R.layout.item_push_order_soccer_score, parent, false);
    if (attachToParent) {
      // Only reached when attaching is requested, and the parent must be non-null at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushOrderSoccerScoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. Any break skips the constructor and keeps
    // id at the lookup that failed.
    missingId: {
      id = R.id.recycler_view;
      // The search covers descendants of the root's children but not the root itself, and yields
      // null for an absent id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView awayText = ViewBindings.findChildViewById(rootView, id);
      if (awayText == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView matchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_set_gut;
      TextView setGutText = ViewBindings.findChildViewById(rootView, id);
      if (setGutText == null) {
        break missingId;
      }

      id = R.id.vg_clash_info;
      ConstraintLayout clashInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clashInfoLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ItemPushOrderSoccerScoreBinding((ConstraintLayout) rootView, recyclerView, awayText,
          homeText, matchTimeText, orderText, setGutText, clashInfoLayout);
    }
    // Example: if recycler_view, tv_away and tv_home resolve but tv_match_time does not, id is
    // R.id.tv_match_time, and its resource name (package:id/tv_match_time) is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
