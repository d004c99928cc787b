/*
 * Wraps the item_line_up_strength_compare layout: a root ConstraintLayout with seven TextViews,
 * three for each of the home and away sides plus tvPosition. Inflating always ends in bind, which
 * looks up every child by id, returns a fully populated binding, or throws naming the first
 * missing id. The fields are final, so a binding always refers to the tree it was built from.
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

public final class ItemLineUpStrengthCompareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwayInfo;

  @NonNull
  public final TextView tvAwayInfoLong;

  @NonNull
  public final TextView tvAwayValue;

  @NonNull
  public final TextView tvHomeInfo;

  @NonNull
  public final TextView tvHomeInfoLong;

  @NonNull
  public final TextView tvHomeValue;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, not from any check here.
   */
  public ItemLineUpStrengthCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAwayInfo, @NonNull TextView tvAwayInfoLong, @NonNull TextView tvAwayValue,
      @NonNull TextView tvHomeInfo, @NonNull TextView tvHomeInfoLong,
      @NonNull TextView tvHomeValue, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvAwayInfo = tvAwayInfo;
    this.tvAwayInfoLong = tvAwayInfoLong;
    this.tvAwayValue = tvAwayValue;
    this.tvHomeInfo = tvHomeInfo;
    this.tvHomeInfoLong = tvHomeInfoLong;
    this.tvHomeValue = tvHomeValue;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineUpStrengthCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineUpStrengthCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false; attaching is done with
    // addView when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_up_strength_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineUpStrengthCompareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run away info, away long info, away value, then the home views and tv_position, and
    // the first null breaks out with its id kept.
    missingId: {
      id = R.id.tv_away_info;
      TextView tvAwayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayInfo == null) {
        break missingId;
      }

      id = R.id.tv_away_info_long;
      TextView tvAwayInfoLong = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayInfoLong == null) {
        break missingId;
      }

      id = R.id.tv_away_value;
      TextView tvAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValue == null) {
        break missingId;
      }

      id = R.id.tv_home_info;
      TextView tvHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_info_long;
      TextView tvHomeInfoLong = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeInfoLong == null) {
        break missingId;
      }

      id = R.id.tv_home_value;
      TextView tvHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemLineUpStrengthCompareBinding((ConstraintLayout) rootView, tvAwayInfo,
          tvAwayInfoLong, tvAwayValue, tvHomeInfo, tvHomeInfoLong, tvHomeValue, tvPosition);
    }
    // Converts the leftover id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
