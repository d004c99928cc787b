/*
 * Wraps the view_super_easy_refresh_head layout, exposing its LinearLayout root and the TextView
 * found by super_easy_refresh_text_view. That child id is the same one the foot binding looks up.
 * Each inflate path creates the view unattached, optionally adds it to the parent, and then calls
 * bind. bind either returns the holder or throws a NullPointerException carrying the resource name
 * of the id it could not find.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ViewSuperEasyRefreshHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public ViewSuperEasyRefreshHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperEasyRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperEasyRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is done separately below. That
    // step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_super_easy_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperEasyRefreshHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the exception text below can name the
    // child that was absent.
    missingId: {
      id = R.id.super_easy_refresh_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with a different root class
      // fails here with ClassCastException.
      return new ViewSuperEasyRefreshHeadBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
