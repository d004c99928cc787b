/*
 * Binds the five required child views of activity_h5_game, whose root is a ConstraintLayout. Both
 * inflate overloads pass the built root to bind. bind looks up each id in a fixed order and either
 * returns an instance holding every view or throws a NullPointerException naming the first id it
 * could not find. The web view field is typed BridgeWebView, so the layout's web_view element must
 * be that class or a subclass for the lookup result to fit.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class ActivityH5GameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from id tv_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final BridgeWebView webView;

  public ActivityH5GameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull ConstraintLayout vgTitle, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.title = title;
    this.vgTitle = vgTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked; a given parent still supplies
    // layout params. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5GameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched for, so after a break it names the missing view. For
    // example, if only web_view is absent, the first four lookups pass and the message names
    // web_view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs activity_h5_game's top element to be a ConstraintLayout, otherwise it
      // throws ClassCastException.
      return new ActivityH5GameBinding((ConstraintLayout) rootView, ivBack, progressBar, title,
          vgTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
