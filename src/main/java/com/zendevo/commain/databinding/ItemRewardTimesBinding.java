/*
 * Holds an item layout whose root is also exposed as vgContent, plus one text view. inflate passes
 * the new view to bind, which needs only tv_num to be present.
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

public final class ItemRewardTimesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ConstraintLayout vgContent;

  public ItemRewardTimesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numText,
      @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.numText = numText;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens through addView so bind
    // receives the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardTimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root itself serves as vgContent, so there is no lookup or null check for it, and
      // vgContent and rootView are the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout vgContent = (ConstraintLayout) rootView;

      return new ItemRewardTimesBinding((ConstraintLayout) rootView, numText, vgContent);
    }
    // Reached only when tv_num is absent, since that is the sole lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
