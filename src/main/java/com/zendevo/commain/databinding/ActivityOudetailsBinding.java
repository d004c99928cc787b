/*
 * Binds the activity_oudetails layout: its LinearLayout root, a VerticalTabLayout, a
 * NoScrollViewPager, and an included toolbar exposed as its own BasicToolbarLayoutBinding. inflate
 * builds the layout and passes the root to bind. bind looks up the children in order and throws,
 * naming the first one it cannot find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityOudetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalTabLayout tablayoutOudetails;

  /**
   * Holds the binding built by BasicToolbarLayoutBinding.bind over the view with id
   * toolbar_oudetails, not that view itself.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarOudetails;

  @NonNull
  public final NoScrollViewPager vpOudetails;

  public ActivityOudetailsBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTabLayout tablayoutOudetails,
      @NonNull BasicToolbarLayoutBinding toolbarOudetails,
      @NonNull NoScrollViewPager vpOudetails) {
    this.rootView = rootView;
    this.tablayoutOudetails = tablayoutOudetails;
    this.toolbarOudetails = toolbarOudetails;
    this.vpOudetails = vpOudetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOudetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOudetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below so that the returned root
    // is the inflated layout rather than parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oudetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOudetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tablayout_oudetails;
      VerticalTabLayout tablayoutOudetails = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutOudetails == null) {
        break missingId;
      }

      id = R.id.toolbar_oudetails;
      // Looked up as a plain View because it only serves as the root handed to the nested binding.
      // The null check makes a missing toolbar get reported under toolbar_oudetails.
      View toolbarOudetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOudetails == null) {
        break missingId;
      }
      // This runs before vp_oudetails is checked, so the nested bind happens even when the view
      // pager is missing and the method then throws.
      BasicToolbarLayoutBinding binding_toolbarOudetails = BasicToolbarLayoutBinding.bind(toolbarOudetails);

      id = R.id.vp_oudetails;
      NoScrollViewPager vpOudetails = ViewBindings.findChildViewById(rootView, id);
      if (vpOudetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityOudetailsBinding((LinearLayout) rootView, tablayoutOudetails,
          binding_toolbarOudetails, vpOudetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
