/*
 * Binds the pushtitle_pop_layout resource, a LinearLayout holding one RecyclerView, to an object
 * with typed final fields. Either inflate overload builds the tree and passes its root to bind.
 * bind finds the RecyclerView by id and, when it is absent, throws with that id's resource name.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class PushtitlePopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPushtitle;

  public PushtitlePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPushtitle) {
    this.rootView = rootView;
    this.recyclerPushtitle = recyclerPushtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushtitlePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushtitlePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds the root to parent only when attachToParent is true; in
    // that case the parent must not be null.
    View root = inflater.inflate(R.layout.pushtitle_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushtitlePopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the only required child, so it is the only id the error message can name.
      id = R.id.recycler_pushtitle;
      RecyclerView recyclerPushtitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPushtitle == null) {
        break missingId;
      }

      return new PushtitlePopLayoutBinding((LinearLayout) rootView, recyclerPushtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
