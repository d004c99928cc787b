/*
 * Binds the item_custom_data_company layout: a ConstraintLayout root with two ImageViews and a
 * company-name TextView. bind looks up iv_is_add, iv_selected and tv_company in that order. It
 * builds the binding only when all three exist; otherwise it throws, naming the first absent ID.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemCustomDataCompanyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView companyName;

  /**
   * Stores the root and three children unchecked; inflate or bind supply the non-null guarantee.
   */
  public ItemCustomDataCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull ImageView selectedIcon, @NonNull TextView companyName) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.selectedIcon = selectedIcon;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomDataCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomDataCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand means the view passed to bind is always
    // the layout's root, never parent.
    View root = inflater.inflate(R.layout.item_custom_data_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomDataCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_is_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // iv_selected and tv_company are the same R.id constants that ItemDataSwitchCompanyBinding
      // looks up. A layout lacking either fails here, with that ID in the message.
      id = R.id.iv_selected;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      return new ItemCustomDataCompanyBinding((ConstraintLayout) rootView, addIcon, selectedIcon,
          companyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
