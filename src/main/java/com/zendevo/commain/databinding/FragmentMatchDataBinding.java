/*
 * Binds the fragment_match_data layout: an edit ImageView, a SlidingTabLayout and a ViewPager
 * under a LinearLayout root. inflate creates the layout and routes the root through bind. bind
 * finds the three children by id in a fixed order and builds the holder only when all three exist,
 * throwing with the first missing id's name otherwise.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendevo.commain.R;

public final class FragmentMatchDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditMatchdata;

  @NonNull
  public final SlidingTabLayout slidingtabMatchdata;

  @NonNull
  public final ViewPager viewpagerMatchdata;

  /**
   * Stores the references unchecked; bind is the route that never passes a null.
   */
  public FragmentMatchDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditMatchdata, @NonNull SlidingTabLayout slidingtabMatchdata,
      @NonNull ViewPager viewpagerMatchdata) {
    this.rootView = rootView;
    this.imgEditMatchdata = imgEditMatchdata;
    this.slidingtabMatchdata = slidingtabMatchdata;
    this.viewpagerMatchdata = viewpagerMatchdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it before
   * bind checks the children.
   */
  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent, while
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDataBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break skips the return. If slidingtab_matchdata is absent, viewpager_matchdata is never
    // looked up and the error names slidingtab_matchdata.
    missingId: {
      id = R.id.img_edit_matchdata;
      ImageView imgEditMatchdata = ViewBindings.findChildViewById(rootView, id);
      if (imgEditMatchdata == null) {
        break missingId;
      }

      id = R.id.slidingtab_matchdata;
      SlidingTabLayout slidingtabMatchdata = ViewBindings.findChildViewById(rootView, id);
      if (slidingtabMatchdata == null) {
        break missingId;
      }

      id = R.id.viewpager_matchdata;
      ViewPager viewpagerMatchdata = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMatchdata == null) {
        break missingId;
      }

      // The root is cast, so a non-LinearLayout root fails here with ClassCastException.
      return new FragmentMatchDataBinding((LinearLayout) rootView, imgEditMatchdata,
          slidingtabMatchdata, viewpagerMatchdata);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
