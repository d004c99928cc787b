/*
 * Binds the fragemnt_teamlineup layout, whose root is a LinearLayout holding a single
 * RecyclerView. inflate creates the view tree and sends its root to bind. bind finds the
 * RecyclerView by id and throws an exception naming that id when it is absent.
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

public final class FragemntTeamlineupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTeamlineup;

  public FragemntTeamlineupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTeamlineup) {
    this.rootView = rootView;
    this.recyclerTeamlineup = recyclerTeamlineup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntTeamlineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntTeamlineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the LinearLayout root even when a parent is given.
    // A true attachToParent then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragemnt_teamlineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntTeamlineupBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.recycler_teamlineup;
      RecyclerView recyclerTeamlineup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamlineup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other layouts in
      // this package, or the cast throws ClassCastException.
      return new FragemntTeamlineupBinding((LinearLayout) rootView, recyclerTeamlineup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
