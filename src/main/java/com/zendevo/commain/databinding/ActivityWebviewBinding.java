/*
 * Wraps the activity_webview layout: a root LinearLayout, a FrameLayout container, a ProgressBar
 * and an included toolbar held as its own BasicToolbarLayoutBinding. bind finds the three children
 * by id in order and binds the toolbar subtree through BasicToolbarLayoutBinding.bind. It then
 * either returns the full binding or throws, naming the first missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as rootView; bind fills it with the root itself rather than a lookup.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ProgressBar progressBarH5title;

  /**
   * A nested binding whose fields refer to views inside the toolbar_webview subtree.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarWebview;

  public ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout contentRoot, @NonNull ProgressBar progressBarH5title,
      @NonNull BasicToolbarLayoutBinding toolbarWebview) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.contentRoot = contentRoot;
    this.progressBarH5title = progressBarH5title;
    this.toolbarWebview = toolbarWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; addView attaches the root when asked and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // No lookup is done here, since the root is the content root; this cast can throw
      // ClassCastException but never leads to the missing-id path.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.progress_bar_h5title;
      ProgressBar progressBarH5title = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH5title == null) {
        break missingId;
      }

      id = R.id.toolbar_webview;
      View toolbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebview == null) {
        break missingId;
      }
      // Binds the toolbar subtree with the toolbar's own binding class; a failure inside that call
      // comes from it, not from the message below.
      BasicToolbarLayoutBinding binding_toolbarWebview = BasicToolbarLayoutBinding.bind(toolbarWebview);

      return new ActivityWebviewBinding((LinearLayout) rootView, flContainer, contentRoot,
          progressBarH5title, binding_toolbarWebview);
    }
    // If progress_bar_h5title is absent, id still holds that id, so the message names it and the
    // toolbar is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
