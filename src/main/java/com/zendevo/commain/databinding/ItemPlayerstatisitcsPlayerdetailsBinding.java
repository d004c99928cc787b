/*
 * Wraps item_playerstatisitcs_playerdetails: a root LinearLayout and ten TextViews named for goal,
 * assist, corner kicks, offside, own goal, red card, shot, shot off, shot on and yellow card. bind
 * is the one place these views are found and the one place an instance is validated. inflate
 * creates the layout and returns bind's result, so any binding it returns holds all ten views.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPlayerstatisitcsPlayerdetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPalayerGoal;

  @NonNull
  public final TextView tvPlayerAssist;

  @NonNull
  public final TextView tvPlayerCornerkicks;

  @NonNull
  public final TextView tvPlayerOffside;

  @NonNull
  public final TextView tvPlayerOwngoal;

  @NonNull
  public final TextView tvPlayerRedcard;

  @NonNull
  public final TextView tvPlayerShot;

  @NonNull
  public final TextView tvPlayerShotoff;

  @NonNull
  public final TextView tvPlayerShoton;

  @NonNull
  public final TextView tvPlayerYellowcard;

  /**
   * The ten view parameters follow the field order, which bind repeats; adding or reordering a
   * field means changing both places together.
   */
  public ItemPlayerstatisitcsPlayerdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPalayerGoal, @NonNull TextView tvPlayerAssist,
      @NonNull TextView tvPlayerCornerkicks, @NonNull TextView tvPlayerOffside,
      @NonNull TextView tvPlayerOwngoal, @NonNull TextView tvPlayerRedcard,
      @NonNull TextView tvPlayerShot, @NonNull TextView tvPlayerShotoff,
      @NonNull TextView tvPlayerShoton, @NonNull TextView tvPlayerYellowcard) {
    this.rootView = rootView;
    this.tvPalayerGoal = tvPalayerGoal;
    this.tvPlayerAssist = tvPlayerAssist;
    this.tvPlayerCornerkicks = tvPlayerCornerkicks;
    this.tvPlayerOffside = tvPlayerOffside;
    this.tvPlayerOwngoal = tvPlayerOwngoal;
    this.tvPlayerRedcard = tvPlayerRedcard;
    this.tvPlayerShot = tvPlayerShot;
    this.tvPlayerShotoff = tvPlayerShotoff;
    this.tvPlayerShoton = tvPlayerShoton;
    this.tvPlayerYellowcard = tvPlayerYellowcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerstatisitcsPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerstatisitcsPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself. The addView below does it only
    // when attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_playerstatisitcs_playerdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerstatisitcsPlayerdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order from goal to yellow card, each setting id first and leaving
    // the block on null. A root missing both tv_player_redcard and tv_player_yellowcard reports
    // tv_player_redcard, since lookups stop at the sixth ID.
    missingId: {
      id = R.id.tv_palayer_goal;
      TextView tvPalayerGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvPalayerGoal == null) {
        break missingId;
      }

      id = R.id.tv_player_assist;
      TextView tvPlayerAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerAssist == null) {
        break missingId;
      }

      id = R.id.tv_player_cornerkicks;
      TextView tvPlayerCornerkicks = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCornerkicks == null) {
        break missingId;
      }

      id = R.id.tv_player_offside;
      TextView tvPlayerOffside = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerOffside == null) {
        break missingId;
      }

      id = R.id.tv_player_owngoal;
      TextView tvPlayerOwngoal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerOwngoal == null) {
        break missingId;
      }

      id = R.id.tv_player_redcard;
      TextView tvPlayerRedcard = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRedcard == null) {
        break missingId;
      }

      id = R.id.tv_player_shot;
      TextView tvPlayerShot = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerShot == null) {
        break missingId;
      }

      id = R.id.tv_player_shotoff;
      TextView tvPlayerShotoff = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerShotoff == null) {
        break missingId;
      }

      id = R.id.tv_player_shoton;
      TextView tvPlayerShoton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerShoton == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does control fall through to the
      // constructor call.
      id = R.id.tv_player_yellowcard;
      TextView tvPlayerYellowcard = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerYellowcard == null) {
        break missingId;
      }

      // Reached only with ten non-null views; the cast of rootView throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPlayerstatisitcsPlayerdetailsBinding((LinearLayout) rootView, tvPalayerGoal,
          tvPlayerAssist, tvPlayerCornerkicks, tvPlayerOffside, tvPlayerOwngoal, tvPlayerRedcard,
          tvPlayerShot, tvPlayerShotoff, tvPlayerShoton, tvPlayerYellowcard);
    }
    // Runs only after a break; id then identifies the missing view, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
