/*
 * Holds typed references to the twenty-five required child views of the activity_push_order layout
 * plus its ConstraintLayout root. The inflate methods inflate that layout and hand the resulting
 * root to bind. bind can also be called directly on a view inflated elsewhere. bind searches the
 * root for each child id one after another and returns a binding only if all are present. The
 * first absent id stops the search and becomes a NullPointerException message. Views are held in
 * final fields, so a binding always refers to the same view objects for its lifetime.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityPushOrderBinding implements ViewBinding {
  /**
   * Top view of the layout. It is the object passed to bind, cast to ConstraintLayout, and is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView feeImage;

  @NonNull
  public final ImageView priceImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView matchCountText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareNameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView titleText;

  /**
   * These six containers are looked up like any other child. Holding them lets callers act on a
   * whole group of views at once.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout feedbackCloseLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Both division views are typed as plain View, so a view of any widget class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View divisionView;

  @NonNull
  public final View division2View;

  /**
   * Many parameters share a type, with thirteen TextViews in a row and then six ConstraintLayouts,
   * so swapped arguments still compile. bind passes them in field order, and any new caller must
   * keep that order.
   */
  public ActivityPushOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEdit, @NonNull ImageView feeImage, @NonNull ImageView priceImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView feeText, @NonNull TextView feedbackText,
      @NonNull TextView lookText, @NonNull TextView matchCountText, @NonNull TextView passText,
      @NonNull TextView priceText, @NonNull TextView publishText, @NonNull TextView refundText,
      @NonNull TextView saveText, @NonNull TextView shareText, @NonNull TextView shareNameText,
      @NonNull TextView sizeText, @NonNull TextView titleText, @NonNull ConstraintLayout backLayout,
      @NonNull ConstraintLayout feeLayout, @NonNull ConstraintLayout feedbackLayout,
      @NonNull ConstraintLayout feedbackCloseLayout, @NonNull ConstraintLayout priceLayout,
      @NonNull ConstraintLayout titleBarLayout, @NonNull View divisionView,
      @NonNull View division2View) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.feeImage = feeImage;
    this.priceImage = priceImage;
    this.recyclerView = recyclerView;
    this.feeText = feeText;
    this.feedbackText = feedbackText;
    this.lookText = lookText;
    this.matchCountText = matchCountText;
    this.passText = passText;
    this.priceText = priceText;
    this.publishText = publishText;
    this.refundText = refundText;
    this.saveText = saveText;
    this.shareText = shareText;
    this.shareNameText = shareNameText;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.backLayout = backLayout;
    this.feeLayout = feeLayout;
    this.feedbackLayout = feedbackLayout;
    this.feedbackCloseLayout = feedbackCloseLayout;
    this.priceLayout = priceLayout;
    this.titleBarLayout = titleBarLayout;
    this.divisionView = divisionView;
    this.division2View = division2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is created without parent layout
   * params.
   */
  @NonNull
  public static ActivityPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent. parent only shapes root's
    // layout params, which keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_push_order, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushOrderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on an early exit it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Only reaching the
    // return at its end produces a binding, so all twenty-five children are required.
    missingId: {
      // Lookups run in ascending id-name order, et_ then iv_, recycler_, tv_, vg_ and view_. When
      // several views are missing, the error reports the earliest of them in this order.
      id = R.id.et_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_fee;
      ImageView feeImage = ViewBindings.findChildViewById(rootView, id);
      if (feeImage == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView priceImage = ViewBindings.findChildViewById(rootView, id);
      if (priceImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView lookText = ViewBindings.findChildViewById(rootView, id);
      if (lookText == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView matchCountText = ViewBindings.findChildViewById(rootView, id);
      if (matchCountText == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView shareNameText = ViewBindings.findChildViewById(rootView, id);
      if (shareNameText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vg_back;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.vg_fee;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.vg_feedback;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.vg_feedback_close;
      ConstraintLayout feedbackCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCloseLayout == null) {
        break missingId;
      }

      id = R.id.vg_price;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // If a found view's class does not match the declared type of its local, for example a
      // non-TextView under tv_size, the assignment throws ClassCastException rather than reaching
      // the missing-id path. These View-typed locals cannot fail that way.
      id = R.id.view_division;
      View divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      // Example: if only view_division2 is absent, the twenty-four earlier lookups succeed, id
      // stays at R.id.view_division2, and the thrown message ends with that id's resource name.
      id = R.id.view_division2;
      View division2View = ViewBindings.findChildViewById(rootView, id);
      if (division2View == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Another root type throws ClassCastException at
      // this cast even when every child exists.
      return new ActivityPushOrderBinding((ConstraintLayout) rootView, contentEdit, feeImage,
          priceImage, recyclerView, feeText, feedbackText, lookText, matchCountText, passText,
          priceText, publishText, refundText, saveText, shareText, shareNameText, sizeText,
          titleText, backLayout, feeLayout, feedbackLayout, feedbackCloseLayout, priceLayout,
          titleBarLayout, divisionView, division2View);
    }
    // The int id is converted to its package:type/entry resource name, giving a readable message
    // for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
