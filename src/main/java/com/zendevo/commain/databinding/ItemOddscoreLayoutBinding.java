/*
 * Binds the item_oddscore_layout layout, whose root is a LinearLayout holding tv_oddscore_name and
 * tv_oddscore_odds TextViews. Both inflate overloads pass the new tree to bind. bind returns a
 * binding only when both TextViews are found beneath the root, and otherwise throws with the
 * missing id's resource name.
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

public final class ItemOddscoreLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOddscoreName;

  @NonNull
  public final TextView tvOddscoreOdds;

  public ItemOddscoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOddscoreName, @NonNull TextView tvOddscoreOdds) {
    this.rootView = rootView;
    this.tvOddscoreName = tvOddscoreName;
    this.tvOddscoreOdds = tvOddscoreOdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddscoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddscoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params that fit that parent,
    // and the optional addView then does the attaching.
    View root = inflater.inflate(R.layout.item_oddscore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddscoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_oddscore_name is checked first, so if both views are missing the message names
    // tv_oddscore_name.
    missingId: {
      id = R.id.tv_oddscore_name;
      TextView tvOddscoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOddscoreName == null) {
        break missingId;
      }

      id = R.id.tv_oddscore_odds;
      TextView tvOddscoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOddscoreOdds == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to LinearLayout. A layout whose top
      // element is some other type fails with a ClassCastException.
      return new ItemOddscoreLayoutBinding((LinearLayout) rootView, tvOddscoreName, tvOddscoreOdds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
