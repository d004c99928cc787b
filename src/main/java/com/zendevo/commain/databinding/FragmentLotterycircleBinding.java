/*
 * Binds the fragment_lotterycircle layout: a LinearLayout root, a RecyclerView and a
 * SmartRefreshLayout. bind takes the root itself as the container, looks up the two children by
 * id, and builds the holder only if both are found; otherwise it throws with the missing id's
 * name. The inflate overloads create the layout and route its root through bind.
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

public final class FragmentLotterycircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerCircle;

  @NonNull
  public final SmartRefreshLayout smartCircle;

  public FragmentLotterycircleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerCircle,
      @NonNull SmartRefreshLayout smartCircle) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerCircle = recyclerCircle;
    this.smartCircle = smartCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotterycircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the root is added to parent before bind,
   * so a failed lookup still leaves it attached.
   */
  @NonNull
  public static FragmentLotterycircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lotterycircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotterycircleBinding bind(@NonNull View rootView) {
    int id;
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-view check.
    missingId: {
      // The root layout itself is also bound as the container
      LinearLayout container = (LinearLayout) rootView;

      // If recycler_circle is absent, smart_circle is never looked up and the message names
      // recycler_circle.
      id = R.id.recycler_circle;
      RecyclerView recyclerCircle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCircle == null) {
        break missingId;
      }

      id = R.id.smart_circle;
      SmartRefreshLayout smartCircle = ViewBindings.findChildViewById(rootView, id);
      if (smartCircle == null) {
        break missingId;
      }

      return new FragmentLotterycircleBinding((LinearLayout) rootView, container, recyclerCircle,
          smartCircle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
