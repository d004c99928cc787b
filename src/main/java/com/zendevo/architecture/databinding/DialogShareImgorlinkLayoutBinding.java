/*
 * Wraps dialog_share_imgorlink_layout: a LinearLayout root, a Button and a RecyclerView. inflate
 * creates the tree, and bind attaches typed references, checking both children before building the
 * instance.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class DialogShareImgorlinkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A Button rather than a TextView. bind's generic lookup takes its type from the receiving
   * variable, so a layout element of another class fails with ClassCastException, not with the
   * missing-ID message.
   */
  @NonNull
  public final Button btnShareClose;

  @NonNull
  public final RecyclerView recyclerShare;

  public DialogShareImgorlinkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShareClose, @NonNull RecyclerView recyclerShare) {
    this.rootView = rootView;
    this.btnShareClose = btnShareClose;
    this.recyclerShare = recyclerShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImgorlinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImgorlinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. The tree is joined to parent solely by the
    // addView below, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.dialog_share_imgorlink_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImgorlinkLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for reporting: a missing btn_share_close is reported even if
      // recycler_share is also absent.
      id = R.id.btn_share_close;
      Button btnShareClose = ViewBindings.findChildViewById(rootView, id);
      if (btnShareClose == null) {
        break missingId;
      }

      id = R.id.recycler_share;
      RecyclerView recyclerShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShare == null) {
        break missingId;
      }

      return new DialogShareImgorlinkLayoutBinding((LinearLayout) rootView, btnShareClose,
          recyclerShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
