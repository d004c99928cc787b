/*
 * Gives typed access to the views of the activity_h5 layout through final fields, so callers do
 * not repeat id lookups. A binding is made either through an inflate overload, which builds the
 * layout, or through bind on an existing root. Both paths end in bind, which looks up each
 * required child by id in a fixed order. It then returns a binding holding every view, or throws
 * naming the first id it could not find. The root must be a LinearLayout, because bind casts it to
 * that type.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.SlidingConflictWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references to views found once at bind time and creates no views of its own.
 */
public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPopTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImage;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final ConstraintLayout vgPopTitle;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewH5Top;

  /**
   * Filled from the child with id x5webview_h5, so the field name and the layout id differ.
   */
  @NonNull
  public final SlidingConflictWebView webView;

  /**
   * Stores the arguments without checking them; only bind guarantees that each one was actually
   * found.
   */
  public ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPopTitle, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull FrameLayout toolbar,
      @NonNull ImageView toolbarBackImage, @NonNull ImageView toolbarShare,
      @NonNull TextView toolbarTitle, @NonNull TextView tvPopTitle,
      @NonNull ConstraintLayout vgPopTitle, @NonNull ConstraintLayout vgTitle,
      @NonNull View viewDivider, @NonNull View viewH5Top, @NonNull SlidingConflictWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPopTitle = ivPopTitle;
    this.progressBar = progressBar;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.toolbarBackImage = toolbarBackImage;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.tvPopTitle = tvPopTitle;
    this.vgPopTitle = vgPopTitle;
    this.vgTitle = vgTitle;
    this.viewDivider = viewDivider;
    this.viewH5Top = viewH5Top;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand if asked. Passing the parent still lets
    // the root's layout params be built for that parent type. If attachToParent is true, the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Lookups run in the order written, so if both iv_back and toolbar are missing, only iv_back
    // is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pop_title;
      ImageView ivPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopTitle == null) {
        break missingId;
      }

      // The progress bar comes from id progress_bar_h5title, not from an id matching the field
      // name.
      id = R.id.progress_bar_h5title;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smart_h5;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageView toolbarBackImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImage == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.vg_pop_title;
      ConstraintLayout vgPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgPopTitle == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_h5_top;
      View viewH5Top = ViewBindings.findChildViewById(rootView, id);
      if (viewH5Top == null) {
        break missingId;
      }

      id = R.id.x5webview_h5;
      SlidingConflictWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityH5Binding((LinearLayout) rootView, ivBack, ivPopTitle, progressBar,
          smartRefresh, toolbar, toolbarBackImage, toolbarShare, toolbarTitle, tvPopTitle,
          vgPopTitle, vgTitle, viewDivider, viewH5Top, webView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message is
    // readable. For example, a missing toolbar_share gives a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
