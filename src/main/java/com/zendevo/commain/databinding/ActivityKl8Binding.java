/*
 * Gives typed, final references to the views of activity_kl8. Either inflate overload builds the
 * tree and passes its root to bind, which resolves the five required children by id in a fixed
 * order and then constructs the binding. The binding only holds the views; it attaches no pager
 * adapter and no click listeners.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.activity_kl8, the 快乐8 page: back, the two tabs (选号, 走势), the rules icon and the pager.
 */
public final class ActivityKl8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * back and info are both ImageViews, and tvHappyEight and tvNumSelection are both TextViews.
   * Swapping same-typed constructor arguments therefore still compiles but wires the wrong view.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView tvHappyEight;

  @NonNull
  public final TextView tvNumSelection;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityKl8Binding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView info, @NonNull TextView tvHappyEight, @NonNull TextView tvNumSelection, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.info = info;
    this.tvHappyEight = tvHappyEight;
    this.tvNumSelection = tvNumSelection;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKl8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKl8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is never attached to here; it only supplies LayoutParams. attachToParent adds the
    // root afterwards and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_kl8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKl8Binding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it names the absent view, for example view_pager
    // when every other child was found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_happy_eight;
      TextView tvHappyEight = ViewBindings.findChildViewById(rootView, id);
      if (tvHappyEight == null) {
        break missingId;
      }

      id = R.id.tv_num_selection;
      TextView tvNumSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelection == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityKl8Binding((LinearLayout) rootView, back, info, tvHappyEight, tvNumSelection, viewPager);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows a readable
    // resource name rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
