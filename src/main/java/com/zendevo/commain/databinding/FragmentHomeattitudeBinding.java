/*
 * Binds the views of the fragment_homeattitude layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each of the eleven required descendants by id and passes them, with the
 * root, into the constructor. If any lookup returns null, bind stops at that view and throws with
 * the resource name of its id, so a returned binding always holds every view.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class FragmentHomeattitudeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout after the lookups, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBodyLayout;

  @NonNull
  public final LinearLayout homeEmptyLayout;

  @NonNull
  public final LinearLayout homeLayout1;

  @NonNull
  public final LinearLayout homeLayout2;

  @NonNull
  public final LinearLayout homeLayout3;

  @NonNull
  public final TextView emptyDescText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerHome1;

  @NonNull
  public final RecyclerView recyclerHome2;

  @NonNull
  public final RecyclerView recyclerHome3;

  @NonNull
  public final SmartRefreshLayout smartHomeRefresh;

  /**
   * Stores the given views as they are, without checking them, and relies on bind to have found
   * each one first. The parameter order differs from the field declaration order, so arguments are
   * matched by position only.
   */
  public FragmentHomeattitudeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeLayout1, @NonNull LinearLayout homeLayout2,
      @NonNull LinearLayout homeLayout3, @NonNull LinearLayout homeBodyLayout,
      @NonNull LinearLayout homeEmptyLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerHome1, @NonNull RecyclerView recyclerHome2,
      @NonNull RecyclerView recyclerHome3, @NonNull SmartRefreshLayout smartHomeRefresh,
      @NonNull TextView emptyDescText) {
    this.rootView = rootView;
    this.homeLayout1 = homeLayout1;
    this.homeLayout2 = homeLayout2;
    this.homeLayout3 = homeLayout3;
    this.homeBodyLayout = homeBodyLayout;
    this.homeEmptyLayout = homeEmptyLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerHome1 = recyclerHome1;
    this.recyclerHome2 = recyclerHome2;
    this.recyclerHome3 = recyclerHome3;
    this.smartHomeRefresh = smartHomeRefresh;
    this.emptyDescText = emptyDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeattitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeattitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the root takes its layout params from
    // parent, then attaches it by hand only when asked. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_homeattitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeattitudeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the view that was not found. Lookups run in the order written, which decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.ll_home1;
      // findChildViewById searches the views under rootView rather than matching rootView itself,
      // and yields null when nothing there has the id.
      LinearLayout homeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_home2;
      LinearLayout homeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_home3;
      LinearLayout homeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_home_body;
      LinearLayout homeBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBodyLayout == null) {
        break missingId;
      }

      id = R.id.ll_home_empty;
      LinearLayout homeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyLayout == null) {
        break missingId;
      }

      id = R.id.netesdview;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_home1;
      RecyclerView recyclerHome1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome1 == null) {
        break missingId;
      }

      id = R.id.recycler_home2;
      RecyclerView recyclerHome2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome2 == null) {
        break missingId;
      }

      id = R.id.recycler_home3;
      RecyclerView recyclerHome3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome3 == null) {
        break missingId;
      }

      id = R.id.smart_home;
      SmartRefreshLayout smartHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartHomeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView emptyDescText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentHomeattitudeBinding((LinearLayout) rootView, homeLayout1, homeLayout2,
          homeLayout3, homeBodyLayout, homeEmptyLayout, nestedScrollView, recyclerHome1,
          recyclerHome2, recyclerHome3, smartHomeRefresh, emptyDescText);
    }
    // Turns the failing integer id into its resource name for the message; for example, a layout
    // lacking ll_home2 fails here naming ll_home2, after ll_home1 was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
