/*
 * Binds the fragment_h5nonested layout, whose root is a SmartRefreshLayout holding a progress bar,
 * an included toolbar, a divider view and a SlidingConflictWebView. Both inflate overloads feed
 * into bind, which checks the four children in a fixed order (progress bar, toolbar, divider, web
 * view) and throws a NullPointerException with the resource name of the first one absent. The root
 * is exposed twice, as rootView and refreshLayout, and both point at the same SmartRefreshLayout.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.SlidingConflictWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentH5nonestedBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBarH5nonested;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BasicToolbarLayoutBinding toolbarH5nonested;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final SlidingConflictWebView x5webviewH5nonested;

  public FragmentH5nonestedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressBar progressBarH5nonested, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BasicToolbarLayoutBinding toolbarH5nonested, @NonNull View viewDivider,
      @NonNull SlidingConflictWebView x5webviewH5nonested) {
    this.rootView = rootView;
    this.progressBarH5nonested = progressBarH5nonested;
    this.refreshLayout = refreshLayout;
    this.toolbarH5nonested = toolbarH5nonested;
    this.viewDivider = viewDivider;
    this.x5webviewH5nonested = x5webviewH5nonested;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5nonestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5nonestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching happens in the next step,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_h5nonested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5nonestedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the progress bar and toolbar are found but view_divider is not, id was last set to
    // R.id.view_divider, so the message names that id and the web view is never looked up.
    missingId: {
      id = R.id.progress_bar_h5nonested;
      ProgressBar progressBarH5nonested = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH5nonested == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing progress bar is reported before a
      // wrong root type could raise ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.toolbar_h5nonested;
      View toolbarH5nonested = ViewBindings.findChildViewById(rootView, id);
      if (toolbarH5nonested == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to BasicToolbarLayoutBinding.bind, which
      // wraps it in its own binding object.
      BasicToolbarLayoutBinding binding_toolbarH5nonested = BasicToolbarLayoutBinding.bind(toolbarH5nonested);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.x5webview_h5nonested;
      SlidingConflictWebView x5webviewH5nonested = ViewBindings.findChildViewById(rootView, id);
      if (x5webviewH5nonested == null) {
        break missingId;
      }

      return new FragmentH5nonestedBinding((SmartRefreshLayout) rootView, progressBarH5nonested,
          refreshLayout, binding_toolbarH5nonested, viewDivider, x5webviewH5nonested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
