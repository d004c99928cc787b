/*
 * Wraps the fragment_basklive view tree, holding its SegmentTabLayout, its NoScrollViewPager and
 * the LinearLayout root. inflate creates the views and hands the root to bind, which requires both
 * children. If either is missing, bind throws a NullPointerException carrying the resource name of
 * the first one absent. Nothing else is kept.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_basklive: the play-by-play and statistics tabs and their pager.
 */
public final class FragmentBaskliveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * The view found under R.id.view_pager is assigned to this type from
   * com.zendevo.architecture.view, so a different class there fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentBaskliveBinding(@NonNull LinearLayout rootView, @NonNull SegmentTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaskliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaskliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately below and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_basklive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaskliveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Returned only after tab_layout and view_pager are both found, in that order.
      return new FragmentBaskliveBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
