/*
 * Binds the fragment_teamdata layout, a LinearLayout root with one RecyclerView. Both inflate
 * methods finish in bind. bind returns an instance when recycler_teamdata is found under the root,
 * and otherwise throws a NullPointerException that carries that id's resource name.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentTeamdataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTeamdata;

  public FragmentTeamdataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTeamdata) {
    this.rootView = rootView;
    this.recyclerTeamdata = recyclerTeamdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the view takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so attachToParent set to
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_teamdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamdataBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    // Only recycler_teamdata is required, so a break here always reports that id.
    missingId: {
      id = R.id.recycler_teamdata;
      RecyclerView recyclerTeamdata = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamdata == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentTeamdataBinding((LinearLayout) rootView, recyclerTeamdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
