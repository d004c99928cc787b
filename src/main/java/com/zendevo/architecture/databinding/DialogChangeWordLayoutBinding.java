/*
 * Wraps the dialog_change_word_layout tree, whose LinearLayout root holds a single required
 * RecyclerView. inflate builds the tree and defers to bind, so the same lookup runs whether the
 * view was inflated here or elsewhere.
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

public final class DialogChangeWordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChangeword;

  public DialogChangeWordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChangeword) {
    this.rootView = rootView;
    this.recyclerChangeword = recyclerChangeword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, so the XML root's
    // layout_ attributes are not applied until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeWordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_changeword;
      // With only one required child, this lookup is the only way to fail. id then holds
      // R.id.recycler_changeword, and the exception names that resource in the form
      // package:id/recycler_changeword.
      RecyclerView recyclerChangeword = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChangeword == null) {
        break missingId;
      }

      return new DialogChangeWordLayoutBinding((LinearLayout) rootView, recyclerChangeword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
