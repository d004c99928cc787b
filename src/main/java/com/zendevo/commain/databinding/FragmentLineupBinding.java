/*
 * Binds the outer line-up layout. inflate creates R.layout.fragment_lineup, and bind requires a
 * SegmentTabLayout at R.id.tab_layout and a FrameLayout at R.id.fl_lineup_container below a
 * LinearLayout root. Tab titles and the container's contents are not set here; the caller supplies
 * both.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_lineup: the switch between line-up and comparison and their container.
 */
public final class FragmentLineupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * This class never adds to or reads from the FrameLayout after binding; whatever it shows is
   * placed there by the caller.
   */
  @NonNull
  public final FrameLayout flLineupContainer;

  public FragmentLineupBinding(@NonNull LinearLayout rootView, @NonNull SegmentTabLayout tabLayout, @NonNull FrameLayout flLineupContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.flLineupContainer = flLineupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fl_lineup_container;
      FrameLayout flLineupContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLineupContainer == null) {
        break missingId;
      }

      // The cast runs only after both ids are found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id message.
      return new FragmentLineupBinding((LinearLayout) rootView, tabLayout, flLineupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
