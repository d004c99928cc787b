/*
 * Binds item_dialog, a FrameLayout root holding a text view and a plain View, and exposes the root
 * a second time as rootAlias. inflate produces the tree and passes it to bind, which looks up the
 * two children and throws on the first one that is absent.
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

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final View viewMatchSelect;

  /**
   * Same object as rootView. It is taken from the root by a cast, not by an id lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public ItemDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMatchName,
      @NonNull View viewMatchSelect, @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.tvMatchName = tvMatchName;
    this.viewMatchSelect = viewMatchSelect;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.view_match_select;
      View viewMatchSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchSelect == null) {
        break missingId;
      }

      // No id is set for this step, so a failed cast surfaces as ClassCastException rather than as
      // the missing-view exception.
      FrameLayout rootAlias0 = (FrameLayout) rootView;
      FrameLayout rootAlias = rootAlias0;

      return new ItemDialogBinding(rootAlias0, tvMatchName, viewMatchSelect, rootAlias);
    }
    // Reached only through a break, after which id names the child that was not found.
    // tv_match_name is checked before view_match_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
