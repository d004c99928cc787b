/*
 * Holds typed references to the views of the fragment_purchasednews layout, whose root is a
 * SmartRefreshLayout. The inflate methods load that layout and pass its root to bind. bind looks
 * up the RecyclerView by id and builds the holder, or throws a NullPointerException that names the
 * missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPurchasednewsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerNews;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentPurchasednewsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerNews, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerNews = recyclerNews;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasednewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasednewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params for the root. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchasednews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasednewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_news;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentPurchasednewsBinding((SmartRefreshLayout) rootView, recyclerNews,
          refreshLayout);
    }
    // Reached only through a break. id still holds the lookup that failed, so its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
