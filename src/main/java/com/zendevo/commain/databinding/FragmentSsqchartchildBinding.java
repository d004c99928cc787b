/*
 * Binds the fragment_ssqchartchild layout, keeping references to four RecyclerViews and a
 * HorizontalScrollView under a LinearLayout root. Both inflate methods end in bind, which resolves
 * the five ids in field order. It either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentSsqchartchildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting its argument, so a root that is not a
   * LinearLayout fails with ClassCastException, but only after all five child lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final RecyclerView recyclerSsqBody;

  @NonNull
  public final RecyclerView recyclerSsqName;

  @NonNull
  public final RecyclerView recyclerSsqTop;

  @NonNull
  public final HorizontalScrollView ssqHorscorll;

  public FragmentSsqchartchildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSelect, @NonNull RecyclerView recyclerSsqBody,
      @NonNull RecyclerView recyclerSsqName, @NonNull RecyclerView recyclerSsqTop,
      @NonNull HorizontalScrollView ssqHorscorll) {
    this.rootView = rootView;
    this.recyclerSelect = recyclerSelect;
    this.recyclerSsqBody = recyclerSsqBody;
    this.recyclerSsqName = recyclerSsqName;
    this.recyclerSsqTop = recyclerSsqTop;
    this.ssqHorscorll = ssqHorscorll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsqchartchildBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers that add the view to a container themselves: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsqchartchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed on to the inflater; the view is added with addView instead, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ssqchartchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsqchartchildBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    // id is overwritten before each search, so a break leaves it on the missing view; if
    // recycler_select and recycler_ssq_body exist but recycler_ssq_name does not, the exception
    // names recycler_ssq_name and the last two ids are never checked.
    missingId: {
      id = R.id.recycler_select;
      RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.recycler_ssq_body;
      RecyclerView recyclerSsqBody = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSsqBody == null) {
        break missingId;
      }

      id = R.id.recycler_ssq_name;
      RecyclerView recyclerSsqName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSsqName == null) {
        break missingId;
      }

      id = R.id.recycler_ssq_top;
      RecyclerView recyclerSsqTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSsqTop == null) {
        break missingId;
      }

      id = R.id.ssq_horscorll;
      HorizontalScrollView ssqHorscorll = ViewBindings.findChildViewById(rootView, id);
      if (ssqHorscorll == null) {
        break missingId;
      }

      return new FragmentSsqchartchildBinding((LinearLayout) rootView, recyclerSelect,
          recyclerSsqBody, recyclerSsqName, recyclerSsqTop, ssqHorscorll);
    }
    // The resource name, not the raw number, goes into the message, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
