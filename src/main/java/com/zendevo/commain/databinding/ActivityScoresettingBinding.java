/*
 * Gives typed access to every required view of one inflated layout, so callers can use final
 * fields instead of doing their own id lookups. Either inflate method builds the view tree and
 * hands its root to bind. bind finds each child by id in a fixed order and passes them all to the
 * constructor. It can also be called directly on a tree inflated elsewhere. After construction the
 * object holds the same view references for its whole life, and getRoot returns the top
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityScoresettingBinding implements ViewBinding {
  /**
   * The top of the tree. bind fills it by casting the view it was given, so that view must itself
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img3dCloseIcon;

  @NonNull
  public final ImageView imgDltCloseIcon;

  @NonNull
  public final ImageView imgFananCloseIcon;

  @NonNull
  public final ImageView imgKl8CloseIcon;

  @NonNull
  public final ImageView imgPl3CloseIcon;

  @NonNull
  public final ImageView imgPl5CloseIcon;

  @NonNull
  public final ImageView imgQlcCloseIcon;

  @NonNull
  public final ImageView imgQxcCloseIcon;

  @NonNull
  public final ImageView imgScoreCloseIcon;

  @NonNull
  public final ImageView imgScoreSettingBackIcon;

  @NonNull
  public final ImageView imgSsqCloseIcon;

  @NonNull
  public final ImageView imgZcCloseIcon;

  @NonNull
  public final ImageView ivHotMatchSwitch;

  @NonNull
  public final ImageView ivIndexChangeSwitch;

  @NonNull
  public final ImageView ivNbaSwitch;

  @NonNull
  public final LinearLayout llFanan;

  @NonNull
  public final LinearLayout llHotMatch;

  @NonNull
  public final LinearLayout llIndexChange;

  @NonNull
  public final LinearLayout llNba;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvScoreSettingTitle;

  /**
   * Arguments are positional and fifteen of them are ImageViews. Swapping two of them still
   * compiles but wires each field to the wrong view, so bind must pass them in exactly this
   * parameter order.
   */
  public ActivityScoresettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView img3dCloseIcon,
      @NonNull ImageView imgDltCloseIcon, @NonNull ImageView imgFananCloseIcon,
      @NonNull ImageView imgKl8CloseIcon, @NonNull ImageView imgPl3CloseIcon,
      @NonNull ImageView imgPl5CloseIcon, @NonNull ImageView imgQlcCloseIcon,
      @NonNull ImageView imgQxcCloseIcon, @NonNull ImageView imgScoreCloseIcon,
      @NonNull ImageView imgScoreSettingBackIcon, @NonNull ImageView imgSsqCloseIcon,
      @NonNull ImageView imgZcCloseIcon, @NonNull ImageView ivHotMatchSwitch,
      @NonNull ImageView ivIndexChangeSwitch, @NonNull ImageView ivNbaSwitch,
      @NonNull LinearLayout llFanan, @NonNull LinearLayout llHotMatch,
      @NonNull LinearLayout llIndexChange, @NonNull LinearLayout llNba,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llScore,
      @NonNull TextView tvScoreSettingTitle) {
    this.rootView = rootView;
    this.img3dCloseIcon = img3dCloseIcon;
    this.imgDltCloseIcon = imgDltCloseIcon;
    this.imgFananCloseIcon = imgFananCloseIcon;
    this.imgKl8CloseIcon = imgKl8CloseIcon;
    this.imgPl3CloseIcon = imgPl3CloseIcon;
    this.imgPl5CloseIcon = imgPl5CloseIcon;
    this.imgQlcCloseIcon = imgQlcCloseIcon;
    this.imgQxcCloseIcon = imgQxcCloseIcon;
    this.imgScoreCloseIcon = imgScoreCloseIcon;
    this.imgScoreSettingBackIcon = imgScoreSettingBackIcon;
    this.imgSsqCloseIcon = imgSsqCloseIcon;
    this.imgZcCloseIcon = imgZcCloseIcon;
    this.ivHotMatchSwitch = ivHotMatchSwitch;
    this.ivIndexChangeSwitch = ivIndexChangeSwitch;
    this.ivNbaSwitch = ivNbaSwitch;
    this.llFanan = llFanan;
    this.llHotMatch = llHotMatch;
    this.llIndexChange = llIndexChange;
    this.llNba = llNba;
    this.llResult = llResult;
    this.llScore = llScore;
    this.tvScoreSettingTitle = tvScoreSettingTitle;
  }

  /**
   * Returns the same root object on every call; nothing is inflated or looked up here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters from the root's layout attributes.
   * Whoever later places the returned root decides its size.
   */
  @NonNull
  public static ActivityScoresettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoresettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it.
    // Attachment is left false and done by hand below, so the returned root is always the inflated
    // layout and never the parent.
    View root = inflater.inflate(R.layout.activity_scoresetting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because each lookup searches below it and the final
   * cast requires a LinearLayout.
   */
  @NonNull
  public static ActivityScoresettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labeled block. That skips the constructor and
    // falls through to the error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both img_dlt_close and
      // ll_nba were absent, the error would name only img_dlt_close.
      id = R.id.img_3d_close;
      ImageView img3dCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (img3dCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_dlt_close;
      ImageView imgDltCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDltCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_fanan_close;
      ImageView imgFananCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFananCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_kl8_close;
      ImageView imgKl8CloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgKl8CloseIcon == null) {
        break missingId;
      }

      id = R.id.img_pl3_close;
      ImageView imgPl3CloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPl3CloseIcon == null) {
        break missingId;
      }

      id = R.id.img_pl5_close;
      ImageView imgPl5CloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPl5CloseIcon == null) {
        break missingId;
      }

      id = R.id.img_qlc_close;
      ImageView imgQlcCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgQlcCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_qxc_close;
      ImageView imgQxcCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgQxcCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_score_close;
      ImageView imgScoreCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_score_setting_back;
      ImageView imgScoreSettingBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreSettingBackIcon == null) {
        break missingId;
      }

      id = R.id.img_ssq_close;
      ImageView imgSsqCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSsqCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_zc_close;
      ImageView imgZcCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgZcCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_hot_match_switch;
      ImageView ivHotMatchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivHotMatchSwitch == null) {
        break missingId;
      }

      id = R.id.iv_index_change_switch;
      ImageView ivIndexChangeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexChangeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_nba_switch;
      ImageView ivNbaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNbaSwitch == null) {
        break missingId;
      }

      id = R.id.ll_fanan;
      LinearLayout llFanan = ViewBindings.findChildViewById(rootView, id);
      if (llFanan == null) {
        break missingId;
      }

      id = R.id.ll_hot_match;
      LinearLayout llHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (llHotMatch == null) {
        break missingId;
      }

      id = R.id.ll_index_change;
      LinearLayout llIndexChange = ViewBindings.findChildViewById(rootView, id);
      if (llIndexChange == null) {
        break missingId;
      }

      id = R.id.ll_nba;
      LinearLayout llNba = ViewBindings.findChildViewById(rootView, id);
      if (llNba == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_score_setting_title;
      TextView tvScoreSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSettingTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityScoresettingBinding((LinearLayout) rootView, img3dCloseIcon,
          imgDltCloseIcon, imgFananCloseIcon, imgKl8CloseIcon, imgPl3CloseIcon, imgPl5CloseIcon,
          imgQlcCloseIcon, imgQxcCloseIcon, imgScoreCloseIcon, imgScoreSettingBackIcon,
          imgSsqCloseIcon, imgZcCloseIcon, ivHotMatchSwitch, ivIndexChangeSwitch, ivNbaSwitch,
          llFanan, llHotMatch, llIndexChange, llNba, llResult, llScore, tvScoreSettingTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller can never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
