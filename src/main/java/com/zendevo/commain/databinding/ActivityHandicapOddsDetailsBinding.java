/*
 * Gives typed, final references to the views of activity_handicap_odds_details. It has the same
 * fields, ids and lookup order as the globule odds-details binding but reads a different layout
 * resource. Either inflate overload hands the new tree to bind, which finds the four required
 * children by id and builds the binding; bind alone suits a tree inflated elsewhere. Any missing
 * child makes bind throw rather than return.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.activity_handicap_odds_details: the back button, the company list and the refreshable odds-change list.
 */
public final class ActivityHandicapOddsDetailsBinding implements ViewBinding {
  /**
   * bind casts the tree root to LinearLayout, so changing the layout's root element type breaks
   * every bind call with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOddsChange;

  public ActivityHandicapOddsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvCompany, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOddsChange) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCompany = rvCompany;
    this.refreshLayout = refreshLayout;
    this.rvOddsChange = rvOddsChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandicapOddsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandicapOddsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the return value is always the new root, which bind
    // needs; parent, when given, only provides LayoutParams. The manual addView runs only when
    // attachToParent is true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_handicap_odds_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandicapOddsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      // Lookups search the whole tree beneath the root, so how deeply refresh_layout is nested
      // does not matter. Removing or renaming the id makes bind throw.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_odds_change;
      RecyclerView rvOddsChange = ViewBindings.findChildViewById(rootView, id);
      if (rvOddsChange == null) {
        break missingId;
      }

      return new ActivityHandicapOddsDetailsBinding((LinearLayout) rootView, ivBack, rvCompany, refreshLayout, rvOddsChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
