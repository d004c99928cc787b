/*
 * Binds item_odds_change_list, a LinearLayout with one ImageView, iv_odds, and three TextViews,
 * tv_odds, tv_time and tv_time_des. inflate creates the tree and passes it to bind. bind resolves
 * the image first and then the three texts, and stops with a NullPointerException naming the first
 * id that returns null.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ItemOddsChangeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView, so a view under iv_odds of another class makes bind throw
   * ClassCastException at assignment.
   */
  @NonNull
  public final ImageView ivOdds;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  public ItemOddsChangeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOdds,
      @NonNull TextView tvOdds, @NonNull TextView tvTime, @NonNull TextView tvTimeDes) {
    this.rootView = rootView;
    this.ivOdds = ivOdds;
    this.tvOdds = tvOdds;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddsChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root goes into parent only when attachToParent is true, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.item_odds_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsChangeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Since id is set before each lookup, a missing tv_time with iv_odds and tv_odds present
    // yields a message naming tv_time, and tv_time_des is never looked up.
    missingId: {
      id = R.id.iv_odds;
      ImageView ivOdds = ViewBindings.findChildViewById(rootView, id);
      if (ivOdds == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      // The root cast runs last, after all four children are found, so a wrong root class raises
      // ClassCastException only in that case.
      return new ItemOddsChangeListBinding((LinearLayout) rootView, ivOdds, tvOdds, tvTime,
          tvTimeDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
