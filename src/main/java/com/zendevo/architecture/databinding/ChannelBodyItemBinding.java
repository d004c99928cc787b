/*
 * Wraps the channel_body_item layout: a RecyclerView and a title text under a LinearLayout root.
 * inflate builds the tree and bind checks both children in order before building the holder. If
 * either is missing, a NullPointerException names that id.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ChannelBodyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final TextView titleText;

  public ChannelBodyItemBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView channelRecycler, @NonNull TextView titleText) {
    this.root = root;
    this.channelRecycler = channelRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChannelBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, so bind works on it in both cases.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_body_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBodyItemBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked before the title, so if both are missing the error names
    // recycler_channel_body.
    missingId: {
      id = R.id.recycler_channel_body;
      RecyclerView channelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (channelRecycler == null) {
        break missingId;
      }

      id = R.id.tv_channel_body_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that root type. Otherwise a ClassCastException is thrown
      // instead of the error below.
      return new ChannelBodyItemBinding((LinearLayout) rootView, channelRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
