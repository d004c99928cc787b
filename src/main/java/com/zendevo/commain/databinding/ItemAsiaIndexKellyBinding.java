/*
 * Wraps the item_asia_index_kelly layout so callers reach its root ConstraintLayout and eight
 * child views through final typed fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind resolves the children in a fixed order and constructs the binding only when it
 * finds all of them.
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

public final class ItemAsiaIndexKellyBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element has to remain one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwayChance;

  @NonNull
  public final TextView tvAwayKelly;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvHomeChance;

  @NonNull
  public final TextView tvHomeKelly;

  @NonNull
  public final TextView tvLossRatio;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so a view of any class under view_division satisfies the lookup.
   */
  @NonNull
  public final View viewDivision;

  public ItemAsiaIndexKellyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAwayChance, @NonNull TextView tvAwayKelly, @NonNull TextView tvCountry,
      @NonNull TextView tvHomeChance, @NonNull TextView tvHomeKelly, @NonNull TextView tvLossRatio,
      @NonNull TextView tvName, @NonNull View viewDivision) {
    this.rootView = rootView;
    this.tvAwayChance = tvAwayChance;
    this.tvAwayKelly = tvAwayKelly;
    this.tvCountry = tvCountry;
    this.tvHomeChance = tvHomeChance;
    this.tvHomeKelly = tvHomeKelly;
    this.tvLossRatio = tvLossRatio;
    this.tvName = tvName;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsiaIndexKellyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsiaIndexKellyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_asia_index_kelly, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsiaIndexKellyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_away_chance;
      // The generic lookup infers TextView here, so a view of another class under this id throws
      // ClassCastException instead of counting as missing.
      TextView tvAwayChance = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayChance == null) {
        break missingId;
      }

      id = R.id.tv_away_kelly;
      TextView tvAwayKelly = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayKelly == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_home_chance;
      TextView tvHomeChance = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeChance == null) {
        break missingId;
      }

      id = R.id.tv_home_kelly;
      TextView tvHomeKelly = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKelly == null) {
        break missingId;
      }

      id = R.id.tv_loss_ratio;
      TextView tvLossRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvLossRatio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAsiaIndexKellyBinding((ConstraintLayout) rootView, tvAwayChance, tvAwayKelly,
          tvCountry, tvHomeChance, tvHomeKelly, tvLossRatio, tvName, viewDivision);
    }
    // Example: if tv_country is absent, two lookups pass, id holds R.id.tv_country, and the
    // message names it in the form package:id/tv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
