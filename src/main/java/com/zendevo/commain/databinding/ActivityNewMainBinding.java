/*
 * Binds the activity_new_main layout, whose root is a ConstraintLayout, to ten typed fields. Both
 * inflate overloads end in bind, which first casts the root, then looks up nine child views by id
 * in a fixed order and throws, naming the first one absent. Two fields, rootView and mainLayout,
 * hold the same object, because bind uses the root itself as mainLayout rather than a looked-up
 * child.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root view here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView ivCircleHint;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout llMainScore;

  @NonNull
  public final CommonTabLayout tabMain;

  /**
   * Typed as plain View, so a view of any class with id view_division satisfies the lookup.
   */
  @NonNull
  public final View viewDivision;

  @NonNull
  public final ViewPager2 vpMain;

  public ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout frameMain,
      @NonNull ImageView ivCircleHint, @NonNull ImageView ivHint, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivText, @NonNull LinearLayout llMainScore,
      @NonNull CommonTabLayout tabMain, @NonNull View viewDivision, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.frameMain = frameMain;
    this.ivCircleHint = ivCircleHint;
    this.ivHint = ivHint;
    this.ivRefresh = ivRefresh;
    this.ivText = ivText;
    this.llMainScore = llMainScore;
    this.tabMain = tabMain;
    this.viewDivision = viewDivision;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, which
    // bind needs; the optional addView below then attaches it. A true flag with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when all children exist.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.iv_circle_hint;
      ImageView ivCircleHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleHint == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ll_main_score;
      LinearLayout llMainScore = ViewBindings.findChildViewById(rootView, id);
      if (llMainScore == null) {
        break missingId;
      }

      id = R.id.tab_main;
      CommonTabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The last check; reaching the return means all nine lookups found a view.
      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityNewMainBinding((ConstraintLayout) rootView, mainLayout, frameMain,
          ivCircleHint, ivHint, ivRefresh, ivText, llMainScore, tabMain, viewDivision, vpMain);
    }
    // Only reached through a break, with id set to the failed lookup. For example, id is
    // R.id.iv_hint if frame_main and iv_circle_hint were found but iv_hint was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
