/*
 * Binds activity_custom_group: inflate() builds the tree from that layout, and bind() resolves
 * nine required views by ID, keeping them with the ConstraintLayout root in public final fields.
 * It uses the same back, list, clear, confirm, title and container IDs as
 * ActivityCreateGroupBinding, plus tv_recover, but has no group-name input or hint. Each lookup
 * searches only the tree passed to bind().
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

public final class ActivityCustomGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView recover;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Fields are assigned without checks; callers who use this constructor directly must supply
   * every view themselves.
   */
  public ActivityCustomGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView, @NonNull TextView clear, @NonNull TextView confirm,
      @NonNull TextView recover, @NonNull TextView title, @NonNull ConstraintLayout bottom,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.clear = clear;
    this.confirm = confirm;
    this.recover = recover;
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
  public static ActivityCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_custom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomGroupBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failed ID,
    // skipping the remaining lookups and the constructor.
    missingId: {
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

      id = R.id.tv_recover;
      TextView recover = ViewBindings.findChildViewById(rootView, id);
      if (recover == null) {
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

      // titleContainer is read from vg_title, just as bottom and content come from vg_bottom and
      // vg_content.
      id = R.id.vg_title;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityCustomGroupBinding((ConstraintLayout) rootView, back, recyclerView, clear,
          confirm, recover, title, bottom, content, titleContainer);
    }
    // Reached only after a break; the ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
