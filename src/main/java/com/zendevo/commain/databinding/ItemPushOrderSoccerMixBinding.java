/*
 * Wraps the item_push_order_soccer_mix layout, exposing four RecyclerView lists, eight text views
 * and a nested ConstraintLayout as final fields. An instance is created through inflate, which
 * delegates to bind, or through bind on an existing root. bind resolves thirteen children in a
 * fixed order and throws on the first absent one. Every field of a returned instance is therefore
 * non-null. The object keeps no state beyond these view references.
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

public final class ItemPushOrderSoccerMixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goalsList;

  @NonNull
  public final RecyclerView hfList;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final RecyclerView wdlList;

  @NonNull
  public final TextView awayText;

  @NonNull
  public final TextView handicapText;

  @NonNull
  public final TextView handicap1Text;

  @NonNull
  public final TextView handicap2Text;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView matchTimeText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView setGutText;

  /**
   * Unlike the root, this group is found by a child lookup, so it is a nested view group and not
   * the item itself.
   */
  @NonNull
  public final ConstraintLayout clashInfoLayout;

  /**
   * bind passes its arguments by position in this order. Many parameters share the TextView or
   * RecyclerView type, so reordering either side would swap views without any compile error.
   */
  public ItemPushOrderSoccerMixBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goalsList, @NonNull RecyclerView hfList,
      @NonNull RecyclerView scoreList, @NonNull RecyclerView wdlList, @NonNull TextView awayText,
      @NonNull TextView handicapText, @NonNull TextView handicap1Text,
      @NonNull TextView handicap2Text, @NonNull TextView homeText, @NonNull TextView matchTimeText,
      @NonNull TextView orderText, @NonNull TextView setGutText,
      @NonNull ConstraintLayout clashInfoLayout) {
    this.rootView = rootView;
    this.goalsList = goalsList;
    this.hfList = hfList;
    this.scoreList = scoreList;
    this.wdlList = wdlList;
    this.awayText = awayText;
    this.handicapText = handicapText;
    this.handicap1Text = handicap1Text;
    this.handicap2Text = handicap2Text;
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
  public static ItemPushOrderSoccerMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushOrderSoccerMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so the parent only supplies layout params.
    // Attachment happens in the next step, and only when it is requested.
    View root = inflater.inflate(R.layout.item_push_order_soccer_mix, parent, false);
    if (attachToParent) {
      // Reaching this call with a null parent throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushOrderSoccerMixBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, and a break at any of them leaves id set to that lookup's id
    // for the error path below.
    missingId: {
      // ViewBindings.findChildViewById searches beneath the root's children, not the root itself,
      // and returns null when no view has the id.
      id = R.id.recycler_view_goals;
      RecyclerView goalsList = ViewBindings.findChildViewById(rootView, id);
      if (goalsList == null) {
        break missingId;
      }

      id = R.id.recycler_view_hf;
      RecyclerView hfList = ViewBindings.findChildViewById(rootView, id);
      if (hfList == null) {
        break missingId;
      }

      id = R.id.recycler_view_score;
      RecyclerView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      id = R.id.recycler_view_wdl;
      RecyclerView wdlList = ViewBindings.findChildViewById(rootView, id);
      if (wdlList == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView awayText = ViewBindings.findChildViewById(rootView, id);
      if (awayText == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView handicapText = ViewBindings.findChildViewById(rootView, id);
      if (handicapText == null) {
        break missingId;
      }

      id = R.id.tv_handicap1;
      TextView handicap1Text = ViewBindings.findChildViewById(rootView, id);
      if (handicap1Text == null) {
        break missingId;
      }

      id = R.id.tv_handicap2;
      TextView handicap2Text = ViewBindings.findChildViewById(rootView, id);
      if (handicap2Text == null) {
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

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      // No fields are set in that case.
      return new ItemPushOrderSoccerMixBinding((ConstraintLayout) rootView, goalsList, hfList,
          scoreList, wdlList, awayText, handicapText, handicap1Text, handicap2Text, homeText,
          matchTimeText, orderText, setGutText, clashInfoLayout);
    }
    // Example: if all four lists are found but tv_away is absent, id is R.id.tv_away at the break.
    // getResourceName then yields a name of the form package:id/tv_away, and that name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
