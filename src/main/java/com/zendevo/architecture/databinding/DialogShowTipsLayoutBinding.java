/*
 * Gives typed access to the dialog_show_tips_layout tree: a root LinearLayout and seven views
 * below it, one LinearLayout and six TextViews. inflate creates the tree from the layout and
 * defers to bind, which checks every child id in turn. It builds the binding only when all seven
 * are present and otherwise throws with the name of the first missing id. The fields are final, so
 * a binding stays tied to one tree.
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

public final class DialogShowTipsLayoutBinding implements ViewBinding {
  /**
   * The same object as the view given to bind; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowtipsBottom;

  @NonNull
  public final TextView tvShowTipsCancle;

  @NonNull
  public final TextView tvShowTipsConfirm;

  @NonNull
  public final TextView tvShowTipsSure;

  @NonNull
  public final TextView tvShowtipsBody;

  @NonNull
  public final TextView tvShowtipsTitle;

  @NonNull
  public final TextView tvShowtipsTitle1;

  public DialogShowTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowtipsBottom, @NonNull TextView tvShowTipsCancle,
      @NonNull TextView tvShowTipsConfirm, @NonNull TextView tvShowTipsSure,
      @NonNull TextView tvShowtipsBody, @NonNull TextView tvShowtipsTitle,
      @NonNull TextView tvShowtipsTitle1) {
    this.rootView = rootView;
    this.llShowtipsBottom = llShowtipsBottom;
    this.tvShowTipsCancle = tvShowTipsCancle;
    this.tvShowTipsConfirm = tvShowTipsConfirm;
    this.tvShowTipsSure = tvShowTipsSure;
    this.tvShowtipsBody = tvShowtipsBody;
    this.tvShowtipsTitle = tvShowtipsTitle;
    this.tvShowtipsTitle1 = tvShowtipsTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attach off lets the parent shape the layout params. The
    // manual addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ll_showtips_bottom to tv_showtips_title1. A tree with neither
   * tv_showtips_body nor tv_showtips_title fails on tv_showtips_body, the earlier of the two.
   */
  @NonNull
  public static DialogShowTipsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_showtips_bottom;
      LinearLayout llShowtipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShowtipsBottom == null) {
        break missingId;
      }

      id = R.id.tv_show_tips_cancle;
      TextView tvShowTipsCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTipsCancle == null) {
        break missingId;
      }

      id = R.id.tv_show_tips_confirm;
      TextView tvShowTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_show_tips_sure;
      TextView tvShowTipsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTipsSure == null) {
        break missingId;
      }

      id = R.id.tv_showtips_body;
      TextView tvShowtipsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtipsBody == null) {
        break missingId;
      }

      id = R.id.tv_showtips_title;
      TextView tvShowtipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_showtips_title1;
      TextView tvShowtipsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtipsTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new DialogShowTipsLayoutBinding((LinearLayout) rootView, llShowtipsBottom,
          tvShowTipsCancle, tvShowTipsConfirm, tvShowTipsSure, tvShowtipsBody, tvShowtipsTitle,
          tvShowtipsTitle1);
    }
    // The resource name makes the message readable, unlike the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
