/*
 * Binds the fragment_discuss layout, a LinearLayout root, to typed fields for an app bar, three
 * RecyclerViews, a segment tab layout, a refresh layout and a text view. inflate builds the tree
 * unattached, optionally adds it to a parent, and hands it to bind. bind looks up the seven
 * children by id in a fixed order and throws on the first one missing, so a returned binding
 * always has every field set. The object only holds these view references.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDiscussBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView discussRecycler;

  @NonNull
  public final RecyclerView discuss24Recycler;

  @NonNull
  public final RecyclerView discuss48Recycler;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final SmartRefreshLayout discussRefreshLayout;

  @NonNull
  public final TextView discussTopText;

  /**
   * Stores the eight references unchecked; bind guarantees each was found before calling this.
   */
  public FragmentDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView discussRecycler,
      @NonNull RecyclerView discuss24Recycler, @NonNull RecyclerView discuss48Recycler,
      @NonNull SegmentTabLayout segmentTabLayout,
      @NonNull SmartRefreshLayout discussRefreshLayout, @NonNull TextView discussTopText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.discussRecycler = discussRecycler;
    this.discuss24Recycler = discuss24Recycler;
    this.discuss48Recycler = discuss48Recycler;
    this.segmentTabLayout = segmentTabLayout;
    this.discussRefreshLayout = discussRefreshLayout;
    this.discussTopText = discussTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done separately by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, starting with appbar_home. With both recycler_discuss_24 and
      // segment_discuss missing, the lookup stops at recycler_discuss_24 and that is the id
      // reported.
      id = R.id.appbar_home;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_discuss;
      RecyclerView discussRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discussRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_discuss_24;
      RecyclerView discuss24Recycler = ViewBindings.findChildViewById(rootView, id);
      if (discuss24Recycler == null) {
        break missingId;
      }

      id = R.id.recycler_discuss_48;
      RecyclerView discuss48Recycler = ViewBindings.findChildViewById(rootView, id);
      if (discuss48Recycler == null) {
        break missingId;
      }

      id = R.id.segment_discuss;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.smart_discuss;
      SmartRefreshLayout discussRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_discuss_top;
      TextView discussTopText = ViewBindings.findChildViewById(rootView, id);
      if (discussTopText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast to LinearLayout happens
      // last, after every child check.
      return new FragmentDiscussBinding((LinearLayout) rootView, appBarLayout, discussRecycler,
          discuss24Recycler, discuss48Recycler, segmentTabLayout, discussRefreshLayout,
          discussTopText);
    }
    // Each break leaves the block right after its own id assignment, so id here is exactly the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
