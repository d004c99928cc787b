/*
 * Binds the item_bonusdetails_body_layout tree, a FrameLayout root with three labels and a line
 * view, to typed final fields. Both inflate overloads end in bind, which checks each child in turn
 * and either returns the finished binding or throws a NullPointerException naming the missing ID.
 * After construction the references never change.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBonusdetailsBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBonusFirst;

  @NonNull
  public final TextView tvBonusThree;

  @NonNull
  public final TextView tvBonusTwo;

  @NonNull
  public final View viewLine;

  public ItemBonusdetailsBodyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBonusFirst, @NonNull TextView tvBonusThree,
      @NonNull TextView tvBonusTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBonusFirst = tvBonusFirst;
    this.tvBonusThree = tvBonusThree;
    this.tvBonusTwo = tvBonusTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusdetailsBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, leaving it unattached and with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusdetailsBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so false is passed and
    // addView is called separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bonusdetails_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusdetailsBodyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first, three, two, then line, following the ID names rather than numeric order,
    // so with two labels missing the one reported follows this order.
    missingId: {
      id = R.id.tv_bonus_first;
      TextView tvBonusFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusFirst == null) {
        break missingId;
      }

      id = R.id.tv_bonus_three;
      TextView tvBonusThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusThree == null) {
        break missingId;
      }

      id = R.id.tv_bonus_two;
      TextView tvBonusTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemBonusdetailsBodyLayoutBinding((FrameLayout) rootView, tvBonusFirst,
          tvBonusThree, tvBonusTwo, viewLine);
    }
    // Reports the missing view by resource name so the message points at the layout entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
