/*
 * Wraps the fragment_asia_index_refresh view tree, exposing its SmartRefreshLayout and FrameLayout
 * children and the LinearLayout root. Both inflate overloads funnel into bind, which looks up the
 * two children by ID and builds the binding. If either child is missing, bind throws a
 * NullPointerException naming the first one absent.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_asia_index_refresh: the pull-to-refresh layout and the container of the index page.
 */
public final class FragmentAsiaIndexRefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.dsl_refresh and typed as the smartrefresh library's SmartRefreshLayout, so a
   * view of another class under that ID fails in bind.
   */
  @NonNull
  public final SmartRefreshLayout dslRefresh;

  @NonNull
  public final FrameLayout flContainer;

  public FragmentAsiaIndexRefreshBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout dslRefresh, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.dslRefresh = dslRefresh;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsiaIndexRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsiaIndexRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is this layout's root. Attaching,
    // when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_asia_index_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsiaIndexRefreshBinding bind(@NonNull View rootView) {
    int id;
    // dsl_refresh is checked before fl_container, so if both are absent the error names
    // dsl_refresh and fl_container is never searched.
    missingId: {
      id = R.id.dsl_refresh;
      SmartRefreshLayout dslRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dslRefresh == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new FragmentAsiaIndexRefreshBinding((LinearLayout) rootView, dslRefresh, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
