/*
 * Binds the bonus-show screen, whose root is a ConstraintLayout, to typed references for its back
 * image and its RecyclerView. Both inflate overloads end in bind, which looks up the two child ids
 * in order and throws a NullPointerException naming the first missing one.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views with ids in activity_bonusshow.
 */
public final class ActivityBonusshowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBonusShowBack;

  @NonNull
  public final RecyclerView rvBonusShow;

  /**
   * Public constructor that stores the views without checking them.
   */
  public ActivityBonusshowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBonusShowBack, @NonNull RecyclerView rvBonusShow) {
    this.rootView = rootView;
    this.imgBonusShowBack = imgBonusShowBack;
    this.rvBonusShow = rvBonusShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_bonusshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusshowBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds whichever of the two ids was not found.
    missingId: {
      id = R.id.img_bonus_show_back;
      ImageView imgBonusShowBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBonusShowBack == null) {
        break missingId;
      }

      id = R.id.rv_bonus_show;
      RecyclerView rvBonusShow = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusShow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBonusshowBinding((ConstraintLayout) rootView, imgBonusShowBack, rvBonusShow);
    }
    // Example: if rv_bonus_show is absent, id is R.id.rv_bonus_show and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
