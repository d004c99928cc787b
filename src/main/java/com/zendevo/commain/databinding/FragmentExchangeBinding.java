/*
 * Binds the fragment_exchange layout to typed view references: inflate loads the layout and hands
 * its root to bind, which finds the recycler and refresh views by ID and stores them with the root
 * in final fields. getRoot returns that LinearLayout for use as the fragment's view, and bind
 * throws rather than return a binding with a missing view.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerExchange;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentExchangeBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerExchange, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerExchange = recyclerExchange;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the inflater returns the layout's own root,
    // which bind needs; parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first ID not found.
    missingId: {
      id = R.id.recycler_exchang;
      RecyclerView recyclerExchange = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExchange == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentExchangeBinding((LinearLayout) rootView, recyclerExchange, refreshLayout);
    }
    // Only reached through break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
