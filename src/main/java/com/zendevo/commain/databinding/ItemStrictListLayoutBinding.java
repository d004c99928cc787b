/*
 * Binds an inflated item_strict_list_layout row, exposing its LinearLayout root and two required
 * TextViews, tv_chance_mzl and tv_chance_rate. inflate builds the tree and delegates to bind,
 * which finds both children, casts them and constructs the binding; bind also accepts a view
 * inflated elsewhere. The fields are final and set once.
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

public final class ItemStrictListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView chanceMzlText;

  @NonNull
  public final TextView chanceRateText;

  public ItemStrictListLayoutBinding(@NonNull LinearLayout root, @NonNull TextView chanceMzlText,
      @NonNull TextView chanceRateText) {
    this.root = root;
    this.chanceMzlText = chanceMzlText;
    this.chanceRateText = chanceRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStrictListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrictListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the row root while parent supplies
    // layout params; when attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strict_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrictListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // tv_chance_mzl is checked first, so if both children are absent the exception names it; the
    // root is cast to LinearLayout only after both lookups succeed, at the constructor call.
    missingId: {
      id = R.id.tv_chance_mzl;
      TextView chanceMzlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chanceMzlText == null) {
        break missingId;
      }

      id = R.id.tv_chance_rate;
      TextView chanceRateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chanceRateText == null) {
        break missingId;
      }

      return new ItemStrictListLayoutBinding((LinearLayout) rootView, chanceMzlText,
          chanceRateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
