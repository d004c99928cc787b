/*
 * Binds layout dialog_ssq_menu_layout: a LinearLayout root with three text views (tv_history,
 * tv_save, tv_tips) and two plain Views, view_empty and view_top. inflate creates the tree and
 * calls bind. bind resolves all five children and returns a binding that only holds references, or
 * throws when any child is absent.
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

public final class DialogSsqMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  /**
   * viewEmpty and viewTop are typed as plain View, so no particular widget class is required for
   * them.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewTop;

  public DialogSsqMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistory,
      @NonNull TextView tvSave, @NonNull TextView tvTips, @NonNull View viewEmpty,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.viewEmpty = viewEmpty;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSsqMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSsqMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params the parent would give;
    // the manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_ssq_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSsqMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order tv_history, tv_save, tv_tips, view_empty, view_top, and the first
    // null one ends the block with id still set to it. Example: a layout that lacks both tv_tips
    // and view_top reports tv_tips.
    missingId: {
      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogSsqMenuLayoutBinding((LinearLayout) rootView, tvHistory, tvSave, tvTips,
          viewEmpty, viewTop);
    }
    // The ID is turned into its resource name only on this failure path, so a successful bind
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
