/*
 * Holds typed references to the views of the activity_about layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first missing id's resource. A layout
 * change that drops one of these views therefore fails here rather than later, when the view is
 * used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zendevo.commain.R;

/**
 * Binding for R.layout.activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivWlanUpdate;

  @NonNull
  public final SmartRefreshLayout srlAbout;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvFiling;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvVersion, @NonNull TextView tvDescription, @NonNull ImageView ivWlanUpdate, @NonNull SmartRefreshLayout srlAbout, @NonNull RecyclerView rvAbout, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvDeclaration, @NonNull TextView tvFiling) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.tvDescription = tvDescription;
    this.ivWlanUpdate = ivWlanUpdate;
    this.srlAbout = srlAbout;
    this.rvAbout = rvAbout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvDeclaration = tvDeclaration;
    this.tvFiling = tvFiling;
  }

  /**
   * Narrows ViewBinding's View to the LinearLayout that bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by addView only when asked, so the binding is
    // built from the layout's own root rather than from the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the last id looked up, so after the block it names the child that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path; reaching its end
    // returns the binding.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.iv_wlan_update;
      ImageView ivWlanUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivWlanUpdate == null) {
        break missingId;
      }

      id = R.id.srl_about;
      // The lookup's type comes from the local variable, so a view of another class under
      // srl_about fails at this assignment.
      SmartRefreshLayout srlAbout = ViewBindings.findChildViewById(rootView, id);
      if (srlAbout == null) {
        break missingId;
      }

      id = R.id.rv_about;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_declaration;
      TextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_filing;
      TextView tvFiling = ViewBindings.findChildViewById(rootView, id);
      if (tvFiling == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind works only on a root of that type.
      return new ActivityAboutBinding((LinearLayout) rootView, ivBack, tvVersion, tvDescription, ivWlanUpdate, srlAbout, rvAbout, tvPrivacyPolicy, tvDeclaration, tvFiling);
    }
    // getResourceName gives the name in the form package:id/entry, which reads better in the
    // message than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
