/*
 * Holds typed references to the views of the fragment_h5_refresh layout: a SwipeRefreshLayout
 * root, a progress bar, a nested toolbar binding and a SlidingConflictWebView. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or call
 * bind directly on a view already inflated from that layout. bind resolves each required child by
 * id and throws a NullPointerException naming the first id it cannot find, so an instance returned
 * by bind has every field set.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.SlidingConflictWebView;

public final class FragmentH5RefreshBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBarH5refresh;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BasicToolbarLayoutBinding toolbarH5refresh;

  @NonNull
  public final SlidingConflictWebView x5webviewH5refresh;

  public FragmentH5RefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBarH5refresh, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull BasicToolbarLayoutBinding toolbarH5refresh,
      @NonNull SlidingConflictWebView x5webviewH5refresh) {
    this.rootView = rootView;
    this.progressBarH5refresh = progressBarH5refresh;
    this.refreshLayout = refreshLayout;
    this.toolbarH5refresh = toolbarH5refresh;
    this.x5webviewH5refresh = x5webviewH5refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5RefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5RefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, and attaching is done by hand below, so parent
    // only supplies layout params here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_h5_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5RefreshBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break id still names the missing view;
    // for example, with the progress bar present but no toolbar child, the exception message ends
    // in the resource name for toolbar_h5refresh.
    missingId: {
      id = R.id.progress_bar_h5refresh;
      ProgressBar progressBarH5refresh = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH5refresh == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout; this cast throws ClassCastException if the view
      // passed in is not a SwipeRefreshLayout, and it runs only after the progress bar lookup
      // succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_h5refresh;
      View toolbarH5refresh = ViewBindings.findChildViewById(rootView, id);
      if (toolbarH5refresh == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbarH5refresh = BasicToolbarLayoutBinding.bind(toolbarH5refresh);

      id = R.id.x5webview_h5refresh;
      SlidingConflictWebView x5webviewH5refresh = ViewBindings.findChildViewById(rootView, id);
      if (x5webviewH5refresh == null) {
        break missingId;
      }

      return new FragmentH5RefreshBinding((SwipeRefreshLayout) rootView, progressBarH5refresh,
          refreshLayout, binding_toolbarH5refresh, x5webviewH5refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
