/*
 * Holds typed references to the handicap-details screen views: a back image, a RecyclerView, a
 * CommonTabLayout and a FrameLayout container. Both inflate overloads route into bind, which
 * resolves the four child ids in a fixed order. It either returns a fully populated binding or
 * throws for the first id it cannot find. The root given to bind is kept and exposed through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.activity_asia_handicap_details: the back button, the company list, the detail tabs and their container.
 */
public final class ActivityAsiaHandicapDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Public, so code may build a binding directly from views it already holds; nothing here checks
   * those arguments the way bind does.
   */
  public ActivityAsiaHandicapDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvCompany, @NonNull CommonTabLayout tabLayout, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCompany = rvCompany;
    this.tabLayout = tabLayout;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsiaHandicapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsiaHandicapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater create layout params for the root, while attaching is
    // done separately below so that the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_asia_handicap_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsiaHandicapDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the id that failed, and the code
    // after the block turns that id into a name.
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

      id = R.id.tab_layout;
      // findChildViewById is generic, so the CommonTabLayout type comes from the declared
      // variable; a view with this id but of another type fails here with ClassCastException.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new ActivityAsiaHandicapDetailsBinding((LinearLayout) rootView, ivBack, rvCompany, tabLayout, flContainer);
    }
    // Example: with rv_company absent, ivBack is found, then rvCompany is null, so id is
    // R.id.rv_company and the exception names it; the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
