/*
 * Holds typed references to the fifteen child views of activity_lottery_football plus its
 * ConstraintLayout root. It is built along the same path as the login binding: the inflate methods
 * create the layout and pass it to bind, which finds each id before calling the constructor. The
 * four name families goals, hf, mix and score each have an icon, a text and a group view,
 * alongside a page-selection group, a FrameLayout container and a mask view. If any id is missing,
 * bind throws instead of returning.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityLotteryFootballBinding implements ViewBinding {
  /**
   * Top view of the layout: the same object passed to bind, cast there to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from fl_container; bind checks only that it exists and is a FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * One ImageView per family, bound from iv_goals_selected, iv_hf_selected, iv_mix_selected and
   * iv_score_selected.
   */
  @NonNull
  public final ImageView goalsSelectedIcon;

  @NonNull
  public final ImageView hfSelectedIcon;

  @NonNull
  public final ImageView mixSelectedIcon;

  @NonNull
  public final ImageView scoreSelectedIcon;

  /**
   * TextViews bound from tv_goals, tv_hf, tv_mix and tv_score.
   */
  @NonNull
  public final TextView goalsText;

  @NonNull
  public final TextView hfText;

  @NonNull
  public final TextView mixText;

  @NonNull
  public final TextView scoreText;

  /**
   * Groups bound from vg_goals, vg_hf, vg_mix and vg_score, with pageSelectionGroup from
   * vg_page_selection. Field order follows the alphabetical id names.
   */
  @NonNull
  public final ConstraintLayout goalsGroup;

  @NonNull
  public final ConstraintLayout hfGroup;

  @NonNull
  public final ConstraintLayout mixGroup;

  @NonNull
  public final ConstraintLayout pageSelectionGroup;

  @NonNull
  public final ConstraintLayout scoreGroup;

  /**
   * Bound from view_mask and held only as View, so any widget class under that id is accepted.
   */
  @NonNull
  public final View mask;

  /**
   * Assigns all sixteen arguments without checks; only the bind path guarantees they are non-null.
   */
  public ActivityLotteryFootballBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout container, @NonNull ImageView goalsSelectedIcon,
      @NonNull ImageView hfSelectedIcon, @NonNull ImageView mixSelectedIcon,
      @NonNull ImageView scoreSelectedIcon, @NonNull TextView goalsText, @NonNull TextView hfText,
      @NonNull TextView mixText, @NonNull TextView scoreText, @NonNull ConstraintLayout goalsGroup,
      @NonNull ConstraintLayout hfGroup, @NonNull ConstraintLayout mixGroup,
      @NonNull ConstraintLayout pageSelectionGroup, @NonNull ConstraintLayout scoreGroup,
      @NonNull View mask) {
    this.root = root;
    this.container = container;
    this.goalsSelectedIcon = goalsSelectedIcon;
    this.hfSelectedIcon = hfSelectedIcon;
    this.mixSelectedIcon = mixSelectedIcon;
    this.scoreSelectedIcon = scoreSelectedIcon;
    this.goalsText = goalsText;
    this.hfText = hfText;
    this.mixText = mixText;
    this.scoreText = scoreText;
    this.goalsGroup = goalsGroup;
    this.hfGroup = hfGroup;
    this.mixGroup = mixGroup;
    this.pageSelectionGroup = pageSelectionGroup;
    this.scoreGroup = scoreGroup;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLotteryFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The root is added to it here rather than by the
   * inflater, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityLotteryFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind later casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_lottery_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen ids in alphabetical order of their names. If several are missing, the message
   * names only the first; for example, it names fl_container when the container is absent along
   * with others.
   */
  @NonNull
  public static ActivityLotteryFootballBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_goals_selected;
      ImageView goalsSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalsSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_hf_selected;
      ImageView hfSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (hfSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_mix_selected;
      ImageView mixSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mixSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_score_selected;
      ImageView scoreSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_goals;
      TextView goalsText = ViewBindings.findChildViewById(rootView, id);
      if (goalsText == null) {
        break missingId;
      }

      id = R.id.tv_hf;
      TextView hfText = ViewBindings.findChildViewById(rootView, id);
      if (hfText == null) {
        break missingId;
      }

      id = R.id.tv_mix;
      TextView mixText = ViewBindings.findChildViewById(rootView, id);
      if (mixText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.vg_goals;
      ConstraintLayout goalsGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalsGroup == null) {
        break missingId;
      }

      id = R.id.vg_hf;
      ConstraintLayout hfGroup = ViewBindings.findChildViewById(rootView, id);
      if (hfGroup == null) {
        break missingId;
      }

      id = R.id.vg_mix;
      ConstraintLayout mixGroup = ViewBindings.findChildViewById(rootView, id);
      if (mixGroup == null) {
        break missingId;
      }

      id = R.id.vg_page_selection;
      ConstraintLayout pageSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageSelectionGroup == null) {
        break missingId;
      }

      id = R.id.vg_score;
      ConstraintLayout scoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (scoreGroup == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. A rootView that is not a ConstraintLayout
      // still fails here with a ClassCastException.
      return new ActivityLotteryFootballBinding((ConstraintLayout) rootView, container,
          goalsSelectedIcon, hfSelectedIcon, mixSelectedIcon, scoreSelectedIcon, goalsText, hfText,
          mixText, scoreText, goalsGroup, hfGroup, mixGroup, pageSelectionGroup, scoreGroup, mask);
    }
    // id still holds the failed lookup's id, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
