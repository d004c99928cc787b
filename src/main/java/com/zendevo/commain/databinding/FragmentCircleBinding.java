/*
 * Wraps the views of the fragment_circle layout so callers reach them through typed fields instead
 * of repeated id lookups. The inflate methods turn the layout into views and pass the root to
 * bind. bind finds each required child by id and builds the object, or throws if any is absent.
 * getRoot returns the root view the fields were found under.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageHint;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views that bind has already found under rootView.
   */
  public FragmentCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMessageHint, @NonNull ImageView ivPublish,
      @NonNull CommonTabLayout tabLayout, @NonNull ConstraintLayout vgTitleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivMessageHint = ivMessageHint;
    this.ivPublish = ivPublish;
    this.tabLayout = tabLayout;
    this.vgTitleBar = vgTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, if iv_message is found but iv_message_hint is not, id ends as
    // R.id.iv_message_hint.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_hint;
      ImageView ivMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageHint == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout.
      return new FragmentCircleBinding((ConstraintLayout) rootView, ivMessage, ivMessageHint,
          ivPublish, tabLayout, vgTitleBar, viewPager);
    }
    // This turns the id into a full name such as "com.zendevo.commain:id/iv_message" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
