/*
 * Holds typed references into the item_odds_selected_match layout: a ConstraintLayout root with a
 * tv_odds TextView and a tv_odds_name TextView. inflate builds the views and calls bind. bind
 * finds both children by id and throws, naming the absent id, if either is missing.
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

public final class ItemOddsSelectedMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsName;

  public ItemOddsSelectedMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOdds, @NonNull TextView tvOddsName) {
    this.rootView = rootView;
    this.tvOdds = tvOdds;
    this.tvOddsName = tvOddsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddsSelectedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsSelectedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve the root's layout params here; addView below does the
    // attaching, so a true flag needs a parent that is not null.
    View root = inflater.inflate(R.layout.item_odds_selected_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsSelectedMatchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still set to the view just searched
    // for, which is how the message knows what to name.
    missingId: {
      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_odds_name;
      TextView tvOddsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsName == null) {
        break missingId;
      }

      // This cast requires the layout's outermost element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemOddsSelectedMatchBinding((ConstraintLayout) rootView, tvOdds, tvOddsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
