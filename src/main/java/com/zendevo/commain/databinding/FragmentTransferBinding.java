/*
 * Binds the fragment_transfer layout, made of a VerticalTabLayout, a NoScrollViewPager and an
 * included empty-view layout. bind finds the included root first and wraps it in its own
 * RecyclerEmptyviewLayoutBinding, so the empty view's children are reached through that nested
 * object rather than directly. The tabs and pager are then looked up as plain views.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;
import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * Binds R.layout.fragment_transfer: the vertical team tabs, their pager and the included empty view.
 */
public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under empty_view.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding emptyView;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentTransferBinding(@NonNull LinearLayout rootView, @NonNull RecyclerEmptyviewLayoutBinding emptyView, @NonNull VerticalTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // Found as a plain View and then passed to the nested binding's bind, which handles the
      // lookup of the included layout's children.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built right away, before tab_layout and view_pager are checked.
      RecyclerEmptyviewLayoutBinding binding_emptyView = RecyclerEmptyviewLayoutBinding.bind(emptyView);

      id = R.id.tab_layout;
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw empty view.
      return new FragmentTransferBinding((LinearLayout) rootView, binding_emptyView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
