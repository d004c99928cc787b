/*
 * Wraps item_declare_show_layout, a LinearLayout root with a text view and a second child held
 * only as a plain View. inflate builds the tree and calls bind, which resolves both children by id
 * and throws if either is missing.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemDeclareShowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDeclareShowBody;

  /**
   * Typed as View, not TextView, so only View members are available through this field.
   */
  @NonNull
  public final View tvDeclareShowLine;

  public ItemDeclareShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeclareShowBody, @NonNull View tvDeclareShowLine) {
    this.rootView = rootView;
    this.tvDeclareShowBody = tvDeclareShowBody;
    this.tvDeclareShowLine = tvDeclareShowLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclareShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclareShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_declare_show_layout, parent, false);
    // Callers that ask for attachment must give a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeclareShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_declare_show_body;
      TextView tvDeclareShowBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareShowBody == null) {
        break missingId;
      }

      id = R.id.tv_declare_show_line;
      // If this lookup fails, id still holds R.id.tv_declare_show_line, so the thrown message
      // names the line view, not the body text.
      View tvDeclareShowLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareShowLine == null) {
        break missingId;
      }

      return new ItemDeclareShowLayoutBinding((LinearLayout) rootView, tvDeclareShowBody,
          tvDeclareShowLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
