/*
 * Gives typed references to the six required children of the activity_super_lotto layout. bind
 * checks them in declaration order, back layout first and pager last, and builds the instance only
 * when every one exists. The inflate overloads are conveniences that create the tree and defer to
 * bind. The root must be a LinearLayout, enforced by a cast at the end of bind.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binds R.layout.activity_super_lotto, the 大乐透 page: back, the three tab titles (选号, 预测, 走势), the
 * rules icon and the pager.
 */
public final class ActivitySuperLottoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so code using it as a back control works on the container, not on an
   * image view.
   */
  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView thirdTitle;

  /**
   * Named viewPager2 here, unlike the viewPager field of the other pager screens; the id looked up
   * is R.id.view_pager2.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  public ActivitySuperLottoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backLayout, @NonNull TextView firstTitle, @NonNull ImageView helpIcon, @NonNull TextView secondTitle, @NonNull TextView thirdTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.firstTitle = firstTitle;
    this.helpIcon = helpIcon;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperLottoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root has no parent and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_super_lotto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperLottoBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the return below; id then names the view that failed.
    missingId: {
      id = R.id.back_layout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order follows the constructor. firstTitle, secondTitle and thirdTitle are all
      // TextView, so swapping them compiles silently.
      return new ActivitySuperLottoBinding((LinearLayout) rootView, backLayout, firstTitle, helpIcon, secondTitle, thirdTitle, viewPager2);
    }
    // Missing view ids are reported by name, for example one ending in id/help_icon, not by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
