/*
 * Binds the fragment_teamschedule layout: a year label and a content container holding a
 * CommonTabLayout and a RecyclerView. Both inflate overloads always finish in bind, and bind
 * refuses to return unless all four children exist under the root.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_teamschedule: the season picker, the month tabs and the fixture list.
 */
public final class FragmentTeamscheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTeamscheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear, @NonNull LinearLayout llContent, @NonNull CommonTabLayout tabLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvYear = tvYear;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; attaching it is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Adding the root to the parent happens
    // separately, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_teamschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamscheduleBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a failure can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order of tv_year, ll_content, tab_layout and recycler_view; the
      // first null ends the block.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout means a different root element in the layout would fail here
      // rather than at the lookups.
      return new FragmentTeamscheduleBinding((LinearLayout) rootView, tvYear, llContent, tabLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
