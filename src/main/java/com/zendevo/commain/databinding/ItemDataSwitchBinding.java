/*
 * Binds the item_data_switch layout: a ConstraintLayout root, a RecyclerView and a group-name
 * TextView. inflate passes the new view tree to bind, which finds recycler_view_company and then
 * tv_group_name. It fails on the first missing one with a NullPointerException naming it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemDataSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final TextView groupName;

  public ItemDataSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyList, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater use parent's layout params while the root
    // stays detached until the optional addView below.
    View root = inflater.inflate(R.layout.item_data_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // For example, if recycler_view_company is absent, id stays R.id.recycler_view_company and the
    // break skips tv_group_name. The message then names the list's ID.
    missingId: {
      id = R.id.recycler_view_company;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new ItemDataSwitchBinding((ConstraintLayout) rootView, companyList, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
