/*
 * Binds the item_homepage_header layout, a LinearLayout root wrapping one RecyclerView. inflate
 * builds the tree and hands the root to bind. bind finds the RecyclerView by ID and either returns
 * the binding or throws a NullPointerException naming the missing ID. Nothing here sets an adapter
 * or layout manager on the RecyclerView.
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

public final class ItemHomepageHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHomepageHeader;

  public ItemHomepageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHomepageHeader) {
    this.rootView = rootView;
    this.recyclerHomepageHeader = recyclerHomepageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the attach, if requested, follows and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_homepage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageHeaderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    missingId: {
      // Set before the lookup so the error path can report this ID.
      id = R.id.recycler_homepage_header;
      RecyclerView recyclerHomepageHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomepageHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemHomepageHeaderBinding((LinearLayout) rootView, recyclerHomepageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
