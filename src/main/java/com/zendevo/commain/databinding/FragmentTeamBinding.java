/*
 * Binds the fragment_team layout: a LinearLayout root that holds a VerticalTabLayout and a
 * NoScrollViewPager. inflate always ends in bind, which looks up the tab layout first and then the
 * pager. It returns an instance only when both exist, and otherwise throws with the name of the
 * first missing id.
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

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalTabLayout tablayoutTeam;

  @NonNull
  public final NoScrollViewPager vpTeam;

  /**
   * Stores the three views as given, with no checks; bind is the path that guarantees both
   * children exist.
   */
  public FragmentTeamBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTabLayout tablayoutTeam, @NonNull NoScrollViewPager vpTeam) {
    this.rootView = rootView;
    this.tablayoutTeam = tablayoutTeam;
    this.vpTeam = vpTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets false and attaching is done by addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    // If tablayout_team is absent, the block is left at once and vp_team is never searched, so the
    // message names tablayout_team even when both views are missing.
    missingId: {
      id = R.id.tablayout_team;
      VerticalTabLayout tablayoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTeam == null) {
        break missingId;
      }

      id = R.id.vp_team;
      NoScrollViewPager vpTeam = ViewBindings.findChildViewById(rootView, id);
      if (vpTeam == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException, not as the missing-view exception.
      return new FragmentTeamBinding((LinearLayout) rootView, tablayoutTeam, vpTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
