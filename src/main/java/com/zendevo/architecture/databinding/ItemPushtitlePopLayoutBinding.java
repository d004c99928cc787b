/*
 * Wraps the views of the item_pushtitle_pop_layout resource in one object with typed, final
 * fields, so callers reach the title text and the plain View with id view_pushpop without doing
 * their own lookups. Both inflate overloads create the layout and hand its root to bind, which
 * finds each required child by id and builds the binding. bind can also be called on its own with
 * a view already inflated from that layout.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ItemPushtitlePopLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View viewPushpop;

  public ItemPushtitlePopLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView,
      @NonNull View viewPushpop) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.viewPushpop = viewPushpop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushtitlePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushtitlePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when a parent is given, so the parent only supplies layout
    // params; the step below adds the root to the parent when asked.
    View root = inflater.inflate(R.layout.item_pushtitle_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushtitlePopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_title_pushpop;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pushpop;
      View viewPushpop = ViewBindings.findChildViewById(rootView, id);
      if (viewPushpop == null) {
        break missingId;
      }

      return new ItemPushtitlePopLayoutBinding((FrameLayout) rootView, titleView, viewPushpop);
    }
    // Turns the id that caused the break into a readable resource name, such as one ending in
    // :id/view_pushpop, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
