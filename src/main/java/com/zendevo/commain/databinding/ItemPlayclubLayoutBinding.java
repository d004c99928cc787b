/*
 * Holds the item_playclub_layout root LinearLayout together with three TextViews and a plain View
 * looked up beneath it. Callers either inflate the layout, which then binds, or hand an existing
 * root straight to bind. Either way all four children must be found, or no instance is made.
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

public final class ItemPlayclubLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTeamdataChildDesc;

  @NonNull
  public final TextView tvTeamdataChildName;

  @NonNull
  public final TextView tvTeamdataChildValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPlayclub;

  public ItemPlayclubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeamdataChildDesc, @NonNull TextView tvTeamdataChildName,
      @NonNull TextView tvTeamdataChildValue, @NonNull View viewPlayclub) {
    this.rootView = rootView;
    this.tvTeamdataChildDesc = tvTeamdataChildDesc;
    this.tvTeamdataChildName = tvTeamdataChildName;
    this.tvTeamdataChildValue = tvTeamdataChildValue;
    this.viewPlayclub = viewPlayclub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayclubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayclubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the layout is added at most once;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playclub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayclubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if
    // tv_teamdata_child_desc and tv_teamdata_child_name are found but tv_teamdata_child_value is
    // not, id still holds R.id.tv_teamdata_child_value and the thrown message names that resource.
    missingId: {
      id = R.id.tv_teamdata_child_desc;
      TextView tvTeamdataChildDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamdataChildDesc == null) {
        break missingId;
      }

      id = R.id.tv_teamdata_child_name;
      TextView tvTeamdataChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamdataChildName == null) {
        break missingId;
      }

      id = R.id.tv_teamdata_child_value;
      TextView tvTeamdataChildValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamdataChildValue == null) {
        break missingId;
      }

      id = R.id.view_playcub;
      View viewPlayclub = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayclub == null) {
        break missingId;
      }

      return new ItemPlayclubLayoutBinding((LinearLayout) rootView, tvTeamdataChildDesc,
          tvTeamdataChildName, tvTeamdataChildValue, viewPlayclub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
