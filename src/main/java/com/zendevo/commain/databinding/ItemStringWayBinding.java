/*
 * Binds an inflated item_string_way row, whose ConstraintLayout root holds a selection ImageView
 * and a TextView. Both inflate overloads go through bind. bind resolves iv_string_way_selected and
 * then tv_string_way, casts each one and constructs the binding; it can also wrap a view inflated
 * elsewhere.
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

public final class ItemStringWayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView wayText;

  public ItemStringWayBinding(@NonNull ConstraintLayout root, @NonNull ImageView selectedIcon,
      @NonNull TextView wayText) {
    this.root = root;
    this.selectedIcon = selectedIcon;
    this.wayText = wayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStringWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the row root; the addView below runs only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_string_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringWayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_string_way_selected;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_string_way;
      TextView wayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups, so a root of another type throws
      // ClassCastException only when both children exist; a missing child is reported first.
      return new ItemStringWayBinding((ConstraintLayout) rootView, selectedIcon, wayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
