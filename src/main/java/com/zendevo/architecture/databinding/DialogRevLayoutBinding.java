/*
 * Exposes the dialog_rev_layout views, a LinearLayout root and three TextViews, as final fields.
 * Creation goes through inflate or bind. bind resolves the three children in order and either
 * returns a complete binding or throws a NullPointerException naming the absent ID.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class DialogRevLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvShowBody;

  @NonNull
  public final TextView tvShowTipsConfirm;

  /**
   * Bound to R.id.tv_showtips_title, an ID that DialogInputBalancePwdLayoutBinding also binds;
   * lookups stay scoped to this root.
   */
  @NonNull
  public final TextView tvShowtipsTitle;

  public DialogRevLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShowBody,
      @NonNull TextView tvShowTipsConfirm, @NonNull TextView tvShowtipsTitle) {
    this.rootView = rootView;
    this.tvShowBody = tvShowBody;
    this.tvShowTipsConfirm = tvShowTipsConfirm;
    this.tvShowtipsTitle = tvShowtipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, the view to add to a container.
    return rootView;
  }

  @NonNull
  public static DialogRevLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRevLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rev_layout, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent together with
    // false is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRevLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_show_body;
      TextView tvShowBody = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBody == null) {
        break missingId;
      }

      // Checked second; a layout missing both this view and tv_show_body fails on tv_show_body
      // first.
      id = R.id.tv_show_tips_confirm;
      TextView tvShowTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_showtips_title;
      TextView tvShowtipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtipsTitle == null) {
        break missingId;
      }

      return new DialogRevLayoutBinding((LinearLayout) rootView, tvShowBody, tvShowTipsConfirm,
          tvShowtipsTitle);
    }
    // Runs only after a break, with id naming the failed lookup; the success path returns inside
    // the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
