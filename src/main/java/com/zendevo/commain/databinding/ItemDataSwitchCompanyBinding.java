/*
 * Binds the item_data_switch_company layout, a ConstraintLayout root with an ImageView and a
 * company-name TextView. Callers obtain it from inflate or bind, and both lead to the same two
 * lookups. The result is either a complete binding or a NullPointerException naming the missing
 * ID.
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

public final class ItemDataSwitchCompanyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView companyName;

  /**
   * Stores the three views as given; the non-null guarantee comes only from bind.
   */
  public ItemDataSwitchCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIcon, @NonNull TextView companyName) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true the root is added to parent here, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_data_switch_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSwitchCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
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

      // Every lookup succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemDataSwitchCompanyBinding((ConstraintLayout) rootView, selectedIcon,
          companyName);
    }
    // id holds whichever of iv_selected or tv_company was searched last, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
