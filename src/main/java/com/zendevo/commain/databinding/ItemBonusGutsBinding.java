/*
 * Holds typed references to the five required child views of the item_bonus_guts layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and either returns a finished binding or throws, naming the first ID
 * it could not find. The object holds only these final references and never changes after
 * construction.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBonusGutsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuts;

  @NonNull
  public final TextView tvMaxReward;

  @NonNull
  public final TextView tvMinReward;

  @NonNull
  public final TextView tvTuo;

  @NonNull
  public final View viewLine;

  public ItemBonusGutsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGuts,
      @NonNull TextView tvMaxReward, @NonNull TextView tvMinReward, @NonNull TextView tvTuo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvGuts = tvGuts;
    this.tvMaxReward = tvMaxReward;
    this.tvMinReward = tvMinReward;
    this.tvTuo = tvTuo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusGutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusGutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here because with true the inflater returns the parent instead of the new item
    // root that bind needs. Attaching is done by hand just after, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bonus_guts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusGutsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first missing view, in this fixed order.
    missingId: {
      id = R.id.tv_guts;
      TextView tvGuts = ViewBindings.findChildViewById(rootView, id);
      if (tvGuts == null) {
        break missingId;
      }

      id = R.id.tv_max_reward;
      TextView tvMaxReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxReward == null) {
        break missingId;
      }

      id = R.id.tv_min_reward;
      TextView tvMinReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMinReward == null) {
        break missingId;
      }

      id = R.id.tv_tuo;
      TextView tvTuo = ViewBindings.findChildViewById(rootView, id);
      if (tvTuo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new ItemBonusGutsBinding((ConstraintLayout) rootView, tvGuts, tvMaxReward, tvMinReward,
          tvTuo, viewLine);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
