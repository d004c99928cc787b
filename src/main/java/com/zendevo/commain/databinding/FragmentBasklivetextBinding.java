/*
 * Wraps the fragment_basklivetext view tree, exposing a SmartRefreshLayout, a RecyclerView and the
 * LinearLayout root. The inflate overloads create the views and pass the root to bind, which looks
 * up refresh_layout and then recycler_view. If either is absent, bind throws a
 * NullPointerException naming the first missing ID. The binding keeps no state besides these
 * references.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_basklivetext: the refreshable play-by-play list.
 */
public final class FragmentBasklivetextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Shares the ID name refresh_layout with fragment_basklivedata. The lookup is confined to this
   * binding's root, so the two never mix.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBasklivetextBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasklivetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasklivetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if asked, happens below and throws when
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_basklivetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasklivetextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after both lookups return non-null, and the cast to LinearLayout comes last.
      return new FragmentBasklivetextBinding((LinearLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
