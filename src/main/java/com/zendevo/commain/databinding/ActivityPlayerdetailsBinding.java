/*
 * Connects the activity_playerdetails layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each of thirteen required children by id,
 * with the ids tried in alphabetical order, and calls the constructor only when every one is
 * found. Otherwise it throws, naming the first id it could not find. The included player section
 * is kept as a ViewstubPlayerdetailsBinding built from the view under include_player, not as a
 * plain view.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;

public final class ActivityPlayerdetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * root has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarPlayerdetails;

  @NonNull
  public final FrameLayout framePlayerdetails;

  @NonNull
  public final ImageView imgPlayerdetailsLogo;

  /**
   * Holds the binding that bind builds from the view under include_player, not that view itself.
   */
  @NonNull
  public final ViewstubPlayerdetailsBinding includePlayer;

  @NonNull
  public final LinearLayout llPlayerHeader;

  @NonNull
  public final ImageView toolbarLeftImageBack;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPlayerdetailsEnname;

  @NonNull
  public final TextView tvPlayerdetailsMsg;

  @NonNull
  public final TextView tvPlayerdetailsName;

  @NonNull
  public final TextView tvPlayerheaderNum;

  @NonNull
  public final TextView tvPlayerheaderPrice;

  /**
   * Only stores the views it is given and checks nothing; bind is what guarantees that every
   * argument was found under the same root.
   */
  public ActivityPlayerdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarPlayerdetails, @NonNull FrameLayout framePlayerdetails,
      @NonNull ImageView imgPlayerdetailsLogo, @NonNull ViewstubPlayerdetailsBinding includePlayer,
      @NonNull LinearLayout llPlayerHeader, @NonNull ImageView toolbarLeftImageBack,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle,
      @NonNull TextView tvPlayerdetailsEnname, @NonNull TextView tvPlayerdetailsMsg,
      @NonNull TextView tvPlayerdetailsName, @NonNull TextView tvPlayerheaderNum,
      @NonNull TextView tvPlayerheaderPrice) {
    this.rootView = rootView;
    this.appBarPlayerdetails = appBarPlayerdetails;
    this.framePlayerdetails = framePlayerdetails;
    this.imgPlayerdetailsLogo = imgPlayerdetailsLogo;
    this.includePlayer = includePlayer;
    this.llPlayerHeader = llPlayerHeader;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.tvPlayerdetailsEnname = tvPlayerdetailsEnname;
    this.tvPlayerdetailsMsg = tvPlayerdetailsMsg;
    this.tvPlayerdetailsName = tvPlayerdetailsName;
    this.tvPlayerheaderNum = tvPlayerheaderNum;
    this.tvPlayerheaderPrice = tvPlayerheaderPrice;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached, and its layout_ attributes have no parent from
   * which to build LayoutParams.
   */
  @NonNull
  public static ActivityPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams suited to parent, while
    // attaching is left to the addView below; with attachToParent true and a null parent, that
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_playerdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerdetailsBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names exactly the view that
    // was missing.
    int id;
    // A failed lookup breaks out to the error path below, and the block can end normally only
    // through its return, so code after the block runs only when a view is absent.
    missingId: {
      id = R.id.appbar_playerdetails;
      // Lookups run in a fixed order, so only the first missing view is reported: with both
      // toolbar_share and toolbar_title absent, the message names toolbar_share. The assignment
      // also casts to AppBarLayout, so a view of another class under this id throws
      // ClassCastException.
      AppBarLayout appBarPlayerdetails = ViewBindings.findChildViewById(rootView, id);
      if (appBarPlayerdetails == null) {
        break missingId;
      }

      id = R.id.frame_playerdetails;
      FrameLayout framePlayerdetails = ViewBindings.findChildViewById(rootView, id);
      if (framePlayerdetails == null) {
        break missingId;
      }

      id = R.id.img_playerdetails_logo;
      ImageView imgPlayerdetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerdetailsLogo == null) {
        break missingId;
      }

      id = R.id.include_player;
      View includePlayer = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer == null) {
        break missingId;
      }
      // The include's view is null-checked first and then wrapped by
      // ViewstubPlayerdetailsBinding.bind.
      ViewstubPlayerdetailsBinding binding_includePlayer = ViewstubPlayerdetailsBinding.bind(includePlayer);

      id = R.id.ll_player_header;
      LinearLayout llPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageView toolbarLeftImageBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_enname;
      TextView tvPlayerdetailsEnname = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerdetailsEnname == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_msg;
      TextView tvPlayerdetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerdetailsMsg == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_name;
      TextView tvPlayerdetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerdetailsName == null) {
        break missingId;
      }

      id = R.id.tv_playerheader_num;
      TextView tvPlayerheaderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerheaderNum == null) {
        break missingId;
      }

      id = R.id.tv_playerheader_price;
      TextView tvPlayerheaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerheaderPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a layout root of another type fails here
      // with ClassCastException.
      return new ActivityPlayerdetailsBinding((LinearLayout) rootView, appBarPlayerdetails,
          framePlayerdetails, imgPlayerdetailsLogo, binding_includePlayer, llPlayerHeader,
          toolbarLeftImageBack, toolbarShare, toolbarTitle, tvPlayerdetailsEnname,
          tvPlayerdetailsMsg, tvPlayerdetailsName, tvPlayerheaderNum, tvPlayerheaderPrice);
    }
    // Turns the numeric id into a name such as "com.zendevo.commain:id/toolbar_share", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind or inflate time instead of producing a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
