/*
 * Binds the activity_create_group layout: inflate() builds the tree, bind() resolves ten required
 * views by ID in a fixed order, and the constructor keeps them, with the ConstraintLayout root, as
 * public final fields. Several field names differ from their IDs, for example groupNameEdit comes
 * from et_group_name and titleContainer from vg_title, so search by ID when tracing the layout. A
 * missing view ends binding with a NullPointerException naming that ID, and no partial binding is
 * returned.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText groupNameEdit;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView groupNameHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Only assigns fields; the non-null guarantee holds only for objects built through bind().
   */
  public ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText groupNameEdit, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView, @NonNull TextView clear, @NonNull TextView confirm,
      @NonNull TextView groupNameHint, @NonNull TextView title, @NonNull ConstraintLayout bottom,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.groupNameEdit = groupNameEdit;
    this.back = back;
    this.recyclerView = recyclerView;
    this.clear = clear;
    this.confirm = confirm;
    this.groupNameHint = groupNameHint;
    this.title = title;
    this.bottom = bottom;
    this.content = content;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the parent only supplies layout params; adding to the
    // parent happens in the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that failed; if two
    // views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.et_group_name;
      AppCompatEditText groupNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_group_name_hint;
      TextView groupNameHint = ViewBindings.findChildViewById(rootView, id);
      if (groupNameHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
      // ClassCastException is thrown.
      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, groupNameEdit, back,
          recyclerView, clear, confirm, groupNameHint, title, bottom, content, titleContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
