/*
 * Gives typed access to the views of the item_mix_score_child layout. Use either inflate overload
 * to build that layout, or call bind on a root that has already been inflated. bind looks up all
 * 22 child ids in a fixed order and stops at the first one it cannot find. It then builds an
 * instance whose public final fields stay fixed for the life of the binding. Callers read those
 * fields to fill in scores, names, ranks, odds and league details. The binding holds view
 * references only, so it has no state of its own beyond them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemMixScoreChildBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the given root to that type. A root of any other
   * type fails there even if every child id is present.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgScoreAway;

  @NonNull
  public final ImageView imgScoreDraw;

  @NonNull
  public final ImageView imgScoreHome;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout llWlLeague;

  /**
   * Only the view reference is stored here, and no adapter or layout manager is set on it. The
   * caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerScore;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreAwayName;

  @NonNull
  public final TextView tvScoreAwayRank;

  @NonNull
  public final TextView tvScoreDraw;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvScoreHomeName;

  @NonNull
  public final TextView tvScoreHomeRank;

  @NonNull
  public final TextView tvScoreOddAway;

  @NonNull
  public final TextView tvScoreOddDraw;

  @NonNull
  public final TextView tvScoreOddHome;

  @NonNull
  public final TextView tvScoreScore;

  @NonNull
  public final TextView tvWlLeague;

  @NonNull
  public final TextView tvWlOrder;

  @NonNull
  public final TextView tvWlTime;

  @NonNull
  public final TextView tvWlXi;

  @NonNull
  public final LinearLayout vgSkipAnalyse;

  public ItemMixScoreChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgScoreAway,
      @NonNull ImageView imgScoreDraw, @NonNull ImageView imgScoreHome, @NonNull ImageView ivSkip,
      @NonNull LinearLayout llWlLeague, @NonNull RecyclerView recyclerScore,
      @NonNull TextView tvScoreAway, @NonNull TextView tvScoreAwayName,
      @NonNull TextView tvScoreAwayRank, @NonNull TextView tvScoreDraw, @NonNull TextView tvScoreHome,
      @NonNull TextView tvScoreHomeName, @NonNull TextView tvScoreHomeRank,
      @NonNull TextView tvScoreOddAway, @NonNull TextView tvScoreOddDraw,
      @NonNull TextView tvScoreOddHome, @NonNull TextView tvScoreScore, @NonNull TextView tvWlLeague,
      @NonNull TextView tvWlOrder, @NonNull TextView tvWlTime, @NonNull TextView tvWlXi,
      @NonNull LinearLayout vgSkipAnalyse) {
    this.rootView = rootView;
    this.imgScoreAway = imgScoreAway;
    this.imgScoreDraw = imgScoreDraw;
    this.imgScoreHome = imgScoreHome;
    this.ivSkip = ivSkip;
    this.llWlLeague = llWlLeague;
    this.recyclerScore = recyclerScore;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreAwayName = tvScoreAwayName;
    this.tvScoreAwayRank = tvScoreAwayRank;
    this.tvScoreDraw = tvScoreDraw;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreHomeName = tvScoreHomeName;
    this.tvScoreHomeRank = tvScoreHomeRank;
    this.tvScoreOddAway = tvScoreOddAway;
    this.tvScoreOddDraw = tvScoreOddDraw;
    this.tvScoreOddHome = tvScoreOddHome;
    this.tvScoreScore = tvScoreScore;
    this.tvWlLeague = tvWlLeague;
    this.tvWlOrder = tvWlOrder;
    this.tvWlTime = tvWlTime;
    this.tvWlXi = tvWlXi;
    this.vgSkipAnalyse = vgSkipAnalyse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixScoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_width, layout_height and other layout_ attributes
    // have no parent to build LayoutParams from and are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixScoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its LayoutParams are created from the root's layout attributes, but
    // attachToRoot is false. This makes inflate return the layout root itself, which bind needs.
    // With true, it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_mix_score_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixScoreChildBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a check breaks out, it still names the view
    // that was not found. Because the order is fixed, if both tv_score_draw and tv_wl_time are
    // absent, only tv_score_draw is reported.
    int id;
    // Every null check below breaks out of this block to the throw at its end. The return is
    // reached only after all 22 lookups succeed.
    missingId: {
      id = R.id.img_score_away;
      // Returns null when no view under the root carries the id. The result is cast by this
      // assignment, so a view of another class under the id throws ClassCastException rather than
      // taking the missing-id path.
      ImageView imgScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreAway == null) {
        break missingId;
      }

      id = R.id.img_score_draw;
      ImageView imgScoreDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreDraw == null) {
        break missingId;
      }

      id = R.id.img_score_home;
      ImageView imgScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreHome == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.ll_wl_league;
      LinearLayout llWlLeague = ViewBindings.findChildViewById(rootView, id);
      if (llWlLeague == null) {
        break missingId;
      }

      id = R.id.recycler_score;
      RecyclerView recyclerScore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScore == null) {
        break missingId;
      }

      id = R.id.tv_score_away;
      TextView tvScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAway == null) {
        break missingId;
      }

      id = R.id.tv_score_away_name;
      TextView tvScoreAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAwayName == null) {
        break missingId;
      }

      id = R.id.tv_score_away_rank;
      TextView tvScoreAwayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAwayRank == null) {
        break missingId;
      }

      id = R.id.tv_score_draw;
      TextView tvScoreDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDraw == null) {
        break missingId;
      }

      id = R.id.tv_score_home;
      TextView tvScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHome == null) {
        break missingId;
      }

      id = R.id.tv_score_home_name;
      TextView tvScoreHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHomeName == null) {
        break missingId;
      }

      id = R.id.tv_score_home_rank;
      TextView tvScoreHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_score_odd_away;
      TextView tvScoreOddAway = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOddAway == null) {
        break missingId;
      }

      id = R.id.tv_score_odd_draw;
      TextView tvScoreOddDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOddDraw == null) {
        break missingId;
      }

      id = R.id.tv_score_odd_home;
      TextView tvScoreOddHome = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOddHome == null) {
        break missingId;
      }

      id = R.id.tv_score_score;
      TextView tvScoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreScore == null) {
        break missingId;
      }

      id = R.id.tv_wl_league;
      TextView tvWlLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvWlLeague == null) {
        break missingId;
      }

      id = R.id.tv_wl_order;
      TextView tvWlOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWlOrder == null) {
        break missingId;
      }

      id = R.id.tv_wl_time;
      TextView tvWlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWlTime == null) {
        break missingId;
      }

      id = R.id.tv_wl_xi;
      TextView tvWlXi = ViewBindings.findChildViewById(rootView, id);
      if (tvWlXi == null) {
        break missingId;
      }

      id = R.id.vg_skip_analyse;
      LinearLayout vgSkipAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (vgSkipAnalyse == null) {
        break missingId;
      }

      return new ItemMixScoreChildBinding((LinearLayout) rootView, imgScoreAway, imgScoreDraw,
          imgScoreHome, ivSkip, llWlLeague, recyclerScore, tvScoreAway, tvScoreAwayName,
          tvScoreAwayRank, tvScoreDraw, tvScoreHome, tvScoreHomeName, tvScoreHomeRank,
          tvScoreOddAway, tvScoreOddDraw, tvScoreOddHome, tvScoreScore, tvWlLeague, tvWlOrder,
          tvWlTime, tvWlXi, vgSkipAnalyse);
    }
    // Turns the numeric id into its package:id/name form for the message. A missing tv_wl_time
    // yields a message ending in id/tv_wl_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
