/*
 * Binds the fragment_h5 layout: a root LinearLayout, plus two plain Views, a ProgressBar and a
 * SlidingConflictWebView found by id. The inflate overloads produce the tree and call bind, which
 * throws on the first id it cannot find. The container field is not looked up at all: it is the
 * root itself, so container and rootView always refer to the same object.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.SlidingConflictWebView;

public final class FragmentH5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View h5View;

  @NonNull
  public final View h5View1;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBarH5title;

  @NonNull
  public final SlidingConflictWebView x5webviewH5;

  public FragmentH5Binding(@NonNull LinearLayout rootView, @NonNull View h5View,
      @NonNull View h5View1, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBarH5title, @NonNull SlidingConflictWebView x5webviewH5) {
    this.rootView = rootView;
    this.h5View = h5View;
    this.h5View1 = h5View1;
    this.container = container;
    this.progressBarH5title = progressBarH5title;
    this.x5webviewH5 = x5webviewH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order h5_view, h5_view1, progress_bar_h5title, x5webview_h5, and the
   * first one missing is named in the exception.
   */
  @NonNull
  public static FragmentH5Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.h5_view;
      View h5View = ViewBindings.findChildViewById(rootView, id);
      if (h5View == null) {
        break missingId;
      }

      id = R.id.h5_view1;
      View h5View1 = ViewBindings.findChildViewById(rootView, id);
      if (h5View1 == null) {
        break missingId;
      }

      // No id check here: the root doubles as container. This cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progress_bar_h5title;
      ProgressBar progressBarH5title = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH5title == null) {
        break missingId;
      }

      id = R.id.x5webview_h5;
      SlidingConflictWebView x5webviewH5 = ViewBindings.findChildViewById(rootView, id);
      if (x5webviewH5 == null) {
        break missingId;
      }

      return new FragmentH5Binding((LinearLayout) rootView, h5View, h5View1, container,
          progressBarH5title, x5webviewH5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
