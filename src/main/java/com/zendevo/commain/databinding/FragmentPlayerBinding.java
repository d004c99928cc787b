/*
 * Pairs a VerticalTabLayout with a NoScrollViewPager under a LinearLayout root; both are required.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, then hands
 * it to bind. bind finds tab_layout first and view_pager second, and throws naming the first one
 * that is absent. It links nothing between the two views, leaving that to callers.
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
 * Binds R.layout.fragment_player: the vertical ranking tabs and their pager.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Keeps the given references as they are, with no null checks.
   */
  public FragmentPlayerBinding(@NonNull LinearLayout rootView, @NonNull VerticalTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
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
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive layout params from it, while the false flag defers
    // attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that a break leaves the missing id here for the message.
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

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new FragmentPlayerBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
