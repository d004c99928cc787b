/*
 * Binds the views of the fragment_schedule layout, whose root is a SmartRefreshLayout that also
 * serves as refreshLayout. inflate loads the layout and calls bind. bind finds ll_schedule,
 * recycler_schedule and tv_schedule_round below the root, in that order, and builds the holder, or
 * throws a NullPointerException naming the first id that is absent.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final RecyclerView scheduleRecycler;

  /**
   * Same object as rootView, taken by cast rather than by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView scheduleRoundText;

  public FragmentScheduleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout scheduleLayout, @NonNull RecyclerView scheduleRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView scheduleRoundText) {
    this.rootView = rootView;
    this.scheduleLayout = scheduleLayout;
    this.scheduleRecycler = scheduleRecycler;
    this.refreshLayout = refreshLayout;
    this.scheduleRoundText = scheduleRoundText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_schedule;
      LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_schedule;
      RecyclerView scheduleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecycler == null) {
        break missingId;
      }

      // The root cast sits between the lookups. If the layout's root is not a SmartRefreshLayout,
      // ClassCastException is thrown here, before tv_schedule_round is even checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_schedule_round;
      TextView scheduleRoundText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRoundText == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((SmartRefreshLayout) rootView, scheduleLayout,
          scheduleRecycler, refreshLayout, scheduleRoundText);
    }
    // Reached only through a break. id holds the failed lookup, for example tv_schedule_round when
    // the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
