/*
 * Binds an inflated item_tab_left_layout row, exposing a FrameLayout root, a name TextView and a
 * plain View. inflate delegates to bind. bind casts the root, looks up tv_edit_left_name and
 * view_edit_left, and constructs a binding that stores the root under two fields.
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

public final class ItemTabLeftLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as root; bind passes the one cast rootView for both.
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final TextView leftNameText;

  /**
   * Typed as a plain View, so bind accepts any widget with the id view_edit_left without a cast.
   */
  @NonNull
  public final View editLeftView;

  public ItemTabLeftLayoutBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias,
      @NonNull TextView leftNameText, @NonNull View editLeftView) {
    this.root = root;
    this.rootAlias = rootAlias;
    this.leftNameText = leftNameText;
    this.editLeftView = editLeftView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTabLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLeftLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException whether or not the children are present.
      FrameLayout rootAlias = (FrameLayout) rootView;

      id = R.id.tv_edit_left_name;
      TextView leftNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftNameText == null) {
        break missingId;
      }

      id = R.id.view_edit_left;
      View editLeftView = ViewBindings.findChildViewById(rootView, id);
      if (editLeftView == null) {
        break missingId;
      }

      return new ItemTabLeftLayoutBinding((FrameLayout) rootView, rootAlias, leftNameText,
          editLeftView);
    }
    // id holds view_edit_left only when the name TextView was found first; otherwise it names
    // tv_edit_left_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
