/*
 * Binds the item_strict_chance_layout tree, a LinearLayout root holding two RecyclerViews and a
 * TextView, found once by bind and kept in final fields. inflate creates the tree and passes it to
 * bind, which fails on the first absent child id.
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

public final class ItemStrictChanceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * body refers to the same LinearLayout as rootView, because bind takes it from the root instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView tvChanceLook;

  public ItemStrictChanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView recyclerTitle, @NonNull TextView tvChanceLook) {
    this.rootView = rootView;
    this.body = body;
    this.recyclerList = recyclerList;
    this.recyclerTitle = recyclerTitle;
    this.tvChanceLook = tvChanceLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrictChanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrictChanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.item_strict_chance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrictChanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. Because body is the root itself, it has no id
      // of its own to report as missing.
      LinearLayout body = (LinearLayout) rootView;

      // Lookups run in the order recycler_list, recycler_title, tv_chance_look, and the first
      // absent one is the id named in the exception.
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.tv_chance_look;
      TextView tvChanceLook = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceLook == null) {
        break missingId;
      }

      return new ItemStrictChanceLayoutBinding((LinearLayout) rootView, body, recyclerList,
          recyclerTitle, tvChanceLook);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
