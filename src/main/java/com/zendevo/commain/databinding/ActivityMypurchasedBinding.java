/*
 * Binds the activity_mypurchased layout to typed fields: a LinearLayout root, an ImageView, a
 * CommonTabLayout, a TextView and a ViewPager2. inflate builds the view tree and hands it to bind.
 * bind finds the four children by id in order and either constructs the binding or throws, naming
 * the first id it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class ActivityMypurchasedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpPurchased;

  public ActivityMypurchasedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpPurchased) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vpPurchased = vpPurchased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mypurchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypurchasedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labelled block lets any failed lookup skip the return while id still holds the id just
    // tried. For example, id is tab_layout when the tab view is absent even though img_back was
    // found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_purchased;
      ViewPager2 vpPurchased = ViewBindings.findChildViewById(rootView, id);
      if (vpPurchased == null) {
        break missingId;
      }

      return new ActivityMypurchasedBinding((LinearLayout) rootView, imgBack, tabLayout, tvTitle,
          vpPurchased);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
