/*
 * Wraps the include_matchitemdetails_header layout and exposes its image, text and container views
 * as typed final fields. inflate builds the tree from the layout resource and passes the root to
 * bind. bind resolves each child by resource ID in a fixed sequence and casts the root to a
 * LinearLayout. It then constructs the binding only when every child was found. Otherwise it
 * throws, naming the first ID that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class IncludeMatchitemdetailsHeaderBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind. Unlike the live-fragment binding, no other
   * field aliases it; every other field is a child found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMatchheaderAwaylogo;

  @NonNull
  public final ImageView imgMatchheaderHomelogo;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llMatchheaderAway;

  @NonNull
  public final LinearLayout llMatchheaderHome;

  @NonNull
  public final TextView tvLivePlay;

  @NonNull
  public final TextView tvMatchHalfScore;

  @NonNull
  public final TextView tvMatchLiveTime;

  @NonNull
  public final TextView tvMatchOffSiteInfo;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvMatchheaderAwayValue;

  @NonNull
  public final TextView tvMatchheaderAwayname;

  @NonNull
  public final TextView tvMatchheaderAwayrank;

  @NonNull
  public final TextView tvMatchheaderHomeValue;

  @NonNull
  public final TextView tvMatchheaderHomename;

  @NonNull
  public final TextView tvMatchheaderHomerank;

  @NonNull
  public final ConstraintLayout vgAwayInfo;

  @NonNull
  public final ConstraintLayout vgBeforeMatch;

  @NonNull
  public final ConstraintLayout vgHomeInfo;

  @NonNull
  public final ConstraintLayout vgMatchLiveAnim;

  @NonNull
  public final ConstraintLayout vgMatchStart;

  /**
   * Stores each reference as given, with no validation. Views passed here directly are not checked
   * the way bind checks them.
   */
  public IncludeMatchitemdetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMatchheaderAwaylogo, @NonNull ImageView imgMatchheaderHomelogo,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llMatchheaderAway, @NonNull LinearLayout llMatchheaderHome,
      @NonNull TextView tvLivePlay,
      @NonNull TextView tvMatchHalfScore, @NonNull TextView tvMatchLiveTime,
      @NonNull TextView tvMatchOffSiteInfo, @NonNull TextView tvMatchScore,
      @NonNull TextView tvMatchTime, @NonNull TextView tvMatchheaderAwayValue,
      @NonNull TextView tvMatchheaderAwayname, @NonNull TextView tvMatchheaderAwayrank,
      @NonNull TextView tvMatchheaderHomeValue, @NonNull TextView tvMatchheaderHomename,
      @NonNull TextView tvMatchheaderHomerank, @NonNull ConstraintLayout vgAwayInfo,
      @NonNull ConstraintLayout vgBeforeMatch, @NonNull ConstraintLayout vgHomeInfo,
      @NonNull ConstraintLayout vgMatchLiveAnim, @NonNull ConstraintLayout vgMatchStart) {
    this.rootView = rootView;
    this.imgMatchheaderAwaylogo = imgMatchheaderAwaylogo;
    this.imgMatchheaderHomelogo = imgMatchheaderHomelogo;
    this.ivCollapse = ivCollapse;
    this.ivPlay = ivPlay;
    this.llMatchheaderAway = llMatchheaderAway;
    this.llMatchheaderHome = llMatchheaderHome;
    this.tvLivePlay = tvLivePlay;
    this.tvMatchHalfScore = tvMatchHalfScore;
    this.tvMatchLiveTime = tvMatchLiveTime;
    this.tvMatchOffSiteInfo = tvMatchOffSiteInfo;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTime = tvMatchTime;
    this.tvMatchheaderAwayValue = tvMatchheaderAwayValue;
    this.tvMatchheaderAwayname = tvMatchheaderAwayname;
    this.tvMatchheaderAwayrank = tvMatchheaderAwayrank;
    this.tvMatchheaderHomeValue = tvMatchheaderHomeValue;
    this.tvMatchheaderHomename = tvMatchheaderHomename;
    this.tvMatchheaderHomerank = tvMatchheaderHomerank;
    this.vgAwayInfo = vgAwayInfo;
    this.vgBeforeMatch = vgBeforeMatch;
    this.vgHomeInfo = vgHomeInfo;
    this.vgMatchLiveAnim = vgMatchLiveAnim;
    this.vgMatchStart = vgMatchStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction; getRoot never inflates or searches.
    return rootView;
  }

  @NonNull
  public static IncludeMatchitemdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchitemdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the header's root view. parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.include_matchitemdetails_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is invoked on it
      // with no check.
      parent.addView(root);
    }
    // The views are bound after any attachment. A failed lookup therefore throws with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMatchitemdetailsHeaderBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the child that was missing.
    int id;
    // Breaking out of this block is the only route to the error path after it. Falling through to
    // its end means every child was found, and the return there leaves the method.
    missingId: {
      id = R.id.img_matchheader_awaylogo;
      // Lookup covers the views below rootView. A match of the wrong class throws
      // ClassCastException instead of reaching the null check.
      ImageView imgMatchheaderAwaylogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMatchheaderAwaylogo == null) {
        break missingId;
      }

      id = R.id.img_matchheader_homelogo;
      ImageView imgMatchheaderHomelogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMatchheaderHomelogo == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_matchheader_away;
      // This LinearLayout is a child found by ID, not the root, so it is a different object from
      // rootView.
      LinearLayout llMatchheaderAway = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatchheaderAway == null) {
        break missingId;
      }

      id = R.id.ll_matchheader_home;
      LinearLayout llMatchheaderHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatchheaderHome == null) {
        break missingId;
      }

      id = R.id.tv_live_play;
      TextView tvLivePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlay == null) {
        break missingId;
      }

      id = R.id.tv_match_half_score;
      TextView tvMatchHalfScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_match_live_time;
      TextView tvMatchLiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_match_off_site_info;
      TextView tvMatchOffSiteInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchOffSiteInfo == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_away_value;
      TextView tvMatchheaderAwayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchheaderAwayValue == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_awayname;
      TextView tvMatchheaderAwayname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchheaderAwayname == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_awayrank;
      TextView tvMatchheaderAwayrank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchheaderAwayrank == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_home_value;
      TextView tvMatchheaderHomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchheaderHomeValue == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_homename;
      TextView tvMatchheaderHomename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchheaderHomename == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_homerank;
      TextView tvMatchheaderHomerank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchheaderHomerank == null) {
        break missingId;
      }

      id = R.id.vg_away_info;
      // ConstraintLayout containers are resolved and checked like the plain views. A missing one
      // stops binding just the same.
      ConstraintLayout vgAwayInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgAwayInfo == null) {
        break missingId;
      }

      id = R.id.vg_before_match;
      ConstraintLayout vgBeforeMatch =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgBeforeMatch == null) {
        break missingId;
      }

      id = R.id.vg_home_info;
      ConstraintLayout vgHomeInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgHomeInfo == null) {
        break missingId;
      }

      id = R.id.vg_match_live_anim;
      ConstraintLayout vgMatchLiveAnim =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgMatchLiveAnim == null) {
        break missingId;
      }

      id = R.id.vg_match_start;
      ConstraintLayout vgMatchStart =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgMatchStart == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here, because this is the only cast applied to it.
      return new IncludeMatchitemdetailsHeaderBinding((LinearLayout) rootView,
          imgMatchheaderAwaylogo, imgMatchheaderHomelogo, ivCollapse, ivPlay, llMatchheaderAway,
          llMatchheaderHome, tvLivePlay, tvMatchHalfScore, tvMatchLiveTime,
          tvMatchOffSiteInfo, tvMatchScore, tvMatchTime, tvMatchheaderAwayValue,
          tvMatchheaderAwayname, tvMatchheaderAwayrank, tvMatchheaderHomeValue,
          tvMatchheaderHomename, tvMatchheaderHomerank, vgAwayInfo, vgBeforeMatch, vgHomeInfo,
          vgMatchLiveAnim, vgMatchStart);
    }
    // Maps the failing numeric ID to its resource name for a readable message. An ID unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException naming the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
