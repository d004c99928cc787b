/*
 * Binds the item_bonus_no_guts layout, a ConstraintLayout root holding a count label, two reward
 * labels and a line view, to typed final fields. The inflate overloads create the tree and
 * delegate to bind, and callers holding an already inflated view can call bind directly. Any
 * missing child aborts with one exception naming its ID.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBonusNoGutsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMaxReward;

  @NonNull
  public final TextView tvMinReward;

  @NonNull
  public final View viewLine;

  public ItemBonusNoGutsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvMaxReward, @NonNull TextView tvMinReward, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMaxReward = tvMaxReward;
    this.tvMinReward = tvMinReward;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusNoGutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusNoGutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the new root rather than the parent, so attachment is never
    // delegated to it. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_bonus_no_guts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusNoGutsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first child missing in the
    // order count, max reward, min reward, line.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_max_reward;
      TextView tvMaxReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxReward == null) {
        break missingId;
      }

      id = R.id.tv_min_reward;
      TextView tvMinReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMinReward == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemBonusNoGutsBinding((ConstraintLayout) rootView, tvCount, tvMaxReward,
          tvMinReward, viewLine);
    }
    // The full resource name, not the raw integer, goes into the message so the failing view can
    // be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
