/*
 * Wraps item_playerattack_layout: a root LinearLayout and eight TextViews, looked up once so
 * callers can set their text directly. inflate builds the views and passes the root to bind, which
 * checks every ID before constructing. The constructor itself does no checks, so a caller using it
 * directly must supply non-null views.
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

public final class ItemPlayerattackLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAttackAssist;

  @NonNull
  public final TextView tvAttackCornerkicks;

  @NonNull
  public final TextView tvAttackGoal;

  @NonNull
  public final TextView tvAttackName;

  @NonNull
  public final TextView tvAttackOffside;

  @NonNull
  public final TextView tvAttackShot;

  @NonNull
  public final TextView tvAttackShotoff;

  @NonNull
  public final TextView tvAttackShoton;

  /**
   * Parameters arrive in alphabetical order of field name, and bind passes them in that same
   * order, so adding a field means updating both places.
   */
  public ItemPlayerattackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttackAssist, @NonNull TextView tvAttackCornerkicks,
      @NonNull TextView tvAttackGoal, @NonNull TextView tvAttackName,
      @NonNull TextView tvAttackOffside, @NonNull TextView tvAttackShot,
      @NonNull TextView tvAttackShotoff, @NonNull TextView tvAttackShoton) {
    this.rootView = rootView;
    this.tvAttackAssist = tvAttackAssist;
    this.tvAttackCornerkicks = tvAttackCornerkicks;
    this.tvAttackGoal = tvAttackGoal;
    this.tvAttackName = tvAttackName;
    this.tvAttackOffside = tvAttackOffside;
    this.tvAttackShot = tvAttackShot;
    this.tvAttackShotoff = tvAttackShotoff;
    this.tvAttackShoton = tvAttackShoton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerattackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerattackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent, when given, only shapes the
    // root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.item_playerattack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerattackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so on a break id is the first missing ID in
    // assist-to-shoton order. For example, a layout lacking both tv_attack_goal and tv_attack_shot
    // reports only tv_attack_goal, because the block exits there.
    missingId: {
      id = R.id.tv_attack_assist;
      TextView tvAttackAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackAssist == null) {
        break missingId;
      }

      id = R.id.tv_attack_cornerkicks;
      TextView tvAttackCornerkicks = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackCornerkicks == null) {
        break missingId;
      }

      id = R.id.tv_attack_goal;
      TextView tvAttackGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackGoal == null) {
        break missingId;
      }

      id = R.id.tv_attack_name;
      TextView tvAttackName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackName == null) {
        break missingId;
      }

      id = R.id.tv_attack_offside;
      TextView tvAttackOffside = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackOffside == null) {
        break missingId;
      }

      id = R.id.tv_attack_shot;
      TextView tvAttackShot = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackShot == null) {
        break missingId;
      }

      id = R.id.tv_attack_shotoff;
      TextView tvAttackShotoff = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackShotoff == null) {
        break missingId;
      }

      id = R.id.tv_attack_shoton;
      TextView tvAttackShoton = ViewBindings.findChildViewById(rootView, id);
      if (tvAttackShoton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; casting rootView fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemPlayerattackLayoutBinding((LinearLayout) rootView, tvAttackAssist,
          tvAttackCornerkicks, tvAttackGoal, tvAttackName, tvAttackOffside, tvAttackShot,
          tvAttackShotoff, tvAttackShoton);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
