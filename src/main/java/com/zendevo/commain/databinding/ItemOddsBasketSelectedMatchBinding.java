/*
 * Wraps the item_odds_basket_selected_match layout: a ConstraintLayout root with two TextViews,
 * tv_odds and tv_odds_name, which callers write into through the public final fields. Both inflate
 * overloads hand the new tree to bind. bind is the only method that looks views up, so a binding
 * obtained through it always holds both children.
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

public final class ItemOddsBasketSelectedMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsName;

  public ItemOddsBasketSelectedMatchBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOddsBasketSelectedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsBasketSelectedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent without adding the view. Attaching is then done by hand, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_odds_basket_selected_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsBasketSelectedMatchBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break leaves it holding the first view not found,
    // and the exception below names that one.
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

      return new ItemOddsBasketSelectedMatchBinding((ConstraintLayout) rootView, tvOdds,
          tvOddsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
