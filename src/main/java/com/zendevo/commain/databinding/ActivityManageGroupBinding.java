/*
 * Binds the group management layout to typed references to its nine required child views plus the
 * root. Callers either inflate the layout, which passes its root straight to bind, or call bind on
 * a tree inflated elsewhere. bind checks each id in turn and builds the instance only when all
 * nine are found; otherwise it throws with the name of the first absent id. No state is shared
 * between instances beyond the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityManageGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvNoGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgCreateGroup;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Only stores the references; the annotations document non-null arguments but nothing here
   * checks them, so bind is the path that guarantees every field is set.
   */
  public ActivityManageGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCreateGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCreateGroup, @NonNull TextView tvNoGroup, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgContent, @NonNull ConstraintLayout vgCreateGroup,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCreateGroup = ivCreateGroup;
    this.recyclerView = recyclerView;
    this.tvCreateGroup = tvCreateGroup;
    this.tvNoGroup = tvNoGroup;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
    this.vgCreateGroup = vgCreateGroup;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root, leaving the caller to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this step. Attaching is done
    // separately so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both iv_back and vg_title are absent the exception
      // names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create_group;
      ImageView ivCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_create_group;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_no_group;
      TextView tvNoGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_create_group;
      ConstraintLayout vgCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (vgCreateGroup == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout, since
      // rootView is cast without a check.
      return new ActivityManageGroupBinding((ConstraintLayout) rootView, ivBack, ivCreateGroup,
          recyclerView, tvCreateGroup, tvNoGroup, tvTitle, vgContent, vgCreateGroup, vgTitle);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
