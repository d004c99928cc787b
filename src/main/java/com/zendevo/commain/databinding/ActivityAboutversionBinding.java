/*
 * Gives typed, non-null references to the views of the about-version screen layout. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass an
 * already inflated root to bind directly. bind looks up each required child id in turn and builds
 * the binding only when all five are found; otherwise it throws and names the first missing id.
 * getRoot returns the same root view that bind received.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for R.layout.activity_aboutversion.
 */
public final class ActivityAboutversionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvAboutTime;

  @NonNull
  public final TextView tvAboutDesc;

  @NonNull
  public final TextView tvAboutPerson;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityAboutversionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvAboutVersion, @NonNull TextView tvAboutTime, @NonNull TextView tvAboutDesc, @NonNull TextView tvAboutPerson) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAboutVersion = tvAboutVersion;
    this.tvAboutTime = tvAboutTime;
    this.tvAboutDesc = tvAboutDesc;
    this.tvAboutPerson = tvAboutPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the layout root itself rather than the parent that inflate returns when attaching.
    // The parent, when given, still supplies layout params. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_aboutversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutversionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup comes back null and breaks out of the
    // block, id still holds the id that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_about_time;
      TextView tvAboutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTime == null) {
        break missingId;
      }

      id = R.id.tv_about_desc;
      TextView tvAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDesc == null) {
        break missingId;
      }

      id = R.id.tv_about_person;
      TextView tvAboutPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPerson == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutversionBinding((LinearLayout) rootView, ivBack, tvAboutVersion, tvAboutTime, tvAboutDesc, tvAboutPerson);
    }
    // Reached only through a break. Example: if tv_about_time is absent, id equals
    // R.id.tv_about_time and the message ends with its full resource name, such as
    // package:id/tv_about_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
