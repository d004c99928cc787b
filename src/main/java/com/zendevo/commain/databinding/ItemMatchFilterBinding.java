/*
 * Wraps the item_match_filter layout so callers reach its four child views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind, which finds each child by id and constructs the instance. bind can also wrap a
 * view that was inflated elsewhere, and getRoot returns the root ConstraintLayout for placing in a
 * parent.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemMatchFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchNum;

  /**
   * The parameters do not follow the field order: container comes last, so a direct caller must
   * match this signature rather than the field list.
   */
  public ItemMatchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView markIcon, @NonNull TextView leagueName,
      @NonNull TextView matchNum, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.markIcon = markIcon;
    this.leagueName = leagueName;
    this.matchNum = matchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root. Attaching happens only through the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the labeled block is left at the first view not found. id
    // therefore still holds that view's id, so only the first missing child is reported.
    missingId: {
      id = R.id.iv_mark;
      ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_match_num;
      TextView matchNum = ViewBindings.findChildViewById(rootView, id);
      if (matchNum == null) {
        break missingId;
      }

      id = R.id.vg_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ItemMatchFilterBinding((ConstraintLayout) rootView, markIcon,
          leagueName, matchNum, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
