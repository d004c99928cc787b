/*
 * Turns the inflated activity_basketballdetails view tree into one object holding thirty-one typed
 * references to child views, plus the FrameLayout root. The inflate methods create the tree and
 * pass it to bind. bind looks up each child by id in the same order as the fields and constructor
 * parameters, and calls the constructor only once every lookup has succeeded. The first missing id
 * ends the lookups and is reported by resource name in a NullPointerException, so callers never
 * get a binding with null fields. Every field is final and set once, so the object holds no
 * changing state.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class ActivityBasketballdetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed FrameLayout because bind casts the root to that class;
   * getRoot returns this same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The six ImageView fields, imgBaskALogo through imgShowNote, are plain references; this class
   * sets no images or listeners on them.
   */
  @NonNull
  public final ImageView imgBaskALogo;

  @NonNull
  public final ImageView imgBaskBack;

  @NonNull
  public final ImageView imgBaskHLogo;

  @NonNull
  public final ImageView imgBaskHide;

  @NonNull
  public final ImageView imgBaskShare;

  @NonNull
  public final ImageView imgShowNote;

  /**
   * Five LinearLayout references; bind checks them in the order llBaskCenter, llBaskTop,
   * llMatchAwayRank, llMatchHomeRank, llTitleBottom, right after the six ImageViews.
   */
  @NonNull
  public final LinearLayout llBaskCenter;

  @NonNull
  public final LinearLayout llBaskTop;

  @NonNull
  public final LinearLayout llMatchAwayRank;

  @NonNull
  public final LinearLayout llMatchHomeRank;

  @NonNull
  public final LinearLayout llTitleBottom;

  /**
   * Typed as CommonTabLayout from the com.flyco.tablayout library; findChildViewById's generic
   * result is cast to this type when bind assigns it, so a tab_bask element of another class
   * throws ClassCastException there.
   */
  @NonNull
  public final CommonTabLayout tabBask;

  /**
   * Eighteen TextView fields follow in alphabetical order of their ids, which is also the order
   * bind looks them up and the order the constructor takes them.
   */
  @NonNull
  public final TextView tvBaskAName;

  @NonNull
  public final TextView tvBaskARank;

  @NonNull
  public final TextView tvBaskARecord;

  @NonNull
  public final TextView tvBaskBig;

  @NonNull
  public final TextView tvBaskHName;

  @NonNull
  public final TextView tvBaskHRank;

  @NonNull
  public final TextView tvBaskHRecord;

  @NonNull
  public final TextView tvBaskScore;

  @NonNull
  public final TextView tvBaskStatus;

  @NonNull
  public final TextView tvBaskTitleARank;

  @NonNull
  public final TextView tvBaskTitleARecord;

  @NonNull
  public final TextView tvBaskTitleAway;

  @NonNull
  public final TextView tvBaskTitleHRank;

  @NonNull
  public final TextView tvBaskTitleHRecord;

  @NonNull
  public final TextView tvBaskTitleHome;

  @NonNull
  public final TextView tvBaskTitleLeague;

  @NonNull
  public final TextView tvBaskTitleScore;

  @NonNull
  public final TextView tvTitleBottomName;

  /**
   * Last in field, parameter and lookup order, so a missing vp_bask is found only after all thirty
   * other lookups succeed.
   */
  @NonNull
  public final ViewPager vpBask;

  /**
   * Takes the root and all thirty-one children by position in field order; eighteen parameters
   * share the TextView type, so swapping two of them still compiles but wires the wrong views.
   * bind passes them in matching order.
   */
  public ActivityBasketballdetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBaskALogo, @NonNull ImageView imgBaskBack,
      @NonNull ImageView imgBaskHLogo, @NonNull ImageView imgBaskHide,
      @NonNull ImageView imgBaskShare, @NonNull ImageView imgShowNote,
      @NonNull LinearLayout llBaskCenter, @NonNull LinearLayout llBaskTop,
      @NonNull LinearLayout llMatchAwayRank, @NonNull LinearLayout llMatchHomeRank,
      @NonNull LinearLayout llTitleBottom, @NonNull CommonTabLayout tabBask,
      @NonNull TextView tvBaskAName, @NonNull TextView tvBaskARank, @NonNull TextView tvBaskARecord,
      @NonNull TextView tvBaskBig, @NonNull TextView tvBaskHName, @NonNull TextView tvBaskHRank,
      @NonNull TextView tvBaskHRecord, @NonNull TextView tvBaskScore, @NonNull TextView tvBaskStatus,
      @NonNull TextView tvBaskTitleARank, @NonNull TextView tvBaskTitleARecord,
      @NonNull TextView tvBaskTitleAway, @NonNull TextView tvBaskTitleHRank,
      @NonNull TextView tvBaskTitleHRecord, @NonNull TextView tvBaskTitleHome,
      @NonNull TextView tvBaskTitleLeague, @NonNull TextView tvBaskTitleScore,
      @NonNull TextView tvTitleBottomName, @NonNull ViewPager vpBask) {
    this.rootView = rootView;
    this.imgBaskALogo = imgBaskALogo;
    this.imgBaskBack = imgBaskBack;
    this.imgBaskHLogo = imgBaskHLogo;
    this.imgBaskHide = imgBaskHide;
    this.imgBaskShare = imgBaskShare;
    this.imgShowNote = imgShowNote;
    this.llBaskCenter = llBaskCenter;
    this.llBaskTop = llBaskTop;
    this.llMatchAwayRank = llMatchAwayRank;
    this.llMatchHomeRank = llMatchHomeRank;
    this.llTitleBottom = llTitleBottom;
    this.tabBask = tabBask;
    this.tvBaskAName = tvBaskAName;
    this.tvBaskARank = tvBaskARank;
    this.tvBaskARecord = tvBaskARecord;
    this.tvBaskBig = tvBaskBig;
    this.tvBaskHName = tvBaskHName;
    this.tvBaskHRank = tvBaskHRank;
    this.tvBaskHRecord = tvBaskHRecord;
    this.tvBaskScore = tvBaskScore;
    this.tvBaskStatus = tvBaskStatus;
    this.tvBaskTitleARank = tvBaskTitleARank;
    this.tvBaskTitleARecord = tvBaskTitleARecord;
    this.tvBaskTitleAway = tvBaskTitleAway;
    this.tvBaskTitleHRank = tvBaskTitleHRank;
    this.tvBaskTitleHRecord = tvBaskTitleHRecord;
    this.tvBaskTitleHome = tvBaskTitleHome;
    this.tvBaskTitleLeague = tvBaskTitleLeague;
    this.tvBaskTitleScore = tvBaskTitleScore;
    this.tvTitleBottomName = tvTitleBottomName;
    this.vpBask = vpBask;
  }

  /**
   * Returns FrameLayout rather than View, which the ViewBinding interface allows through a
   * covariant return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflater has no parent from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand only when asked; a non-null
    // parent still lets the inflater build the root's layout params, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_basketballdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballdetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the id just
    // tried; the return inside the block runs only when all thirty-one lookups succeed.
    missingId: {
      id = R.id.img_bask_a_logo;
      ImageView imgBaskALogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBaskALogo == null) {
        break missingId;
      }

      id = R.id.img_bask_back;
      ImageView imgBaskBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBaskBack == null) {
        break missingId;
      }

      id = R.id.img_bask_h_logo;
      ImageView imgBaskHLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBaskHLogo == null) {
        break missingId;
      }

      id = R.id.img_bask_hide;
      ImageView imgBaskHide = ViewBindings.findChildViewById(rootView, id);
      if (imgBaskHide == null) {
        break missingId;
      }

      id = R.id.img_bask_share;
      ImageView imgBaskShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBaskShare == null) {
        break missingId;
      }

      id = R.id.img_show_note;
      ImageView imgShowNote = ViewBindings.findChildViewById(rootView, id);
      if (imgShowNote == null) {
        break missingId;
      }

      id = R.id.ll_bask_center;
      LinearLayout llBaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBaskCenter == null) {
        break missingId;
      }

      id = R.id.ll_bask_top;
      LinearLayout llBaskTop = ViewBindings.findChildViewById(rootView, id);
      if (llBaskTop == null) {
        break missingId;
      }

      id = R.id.ll_match_away_rank;
      LinearLayout llMatchAwayRank = ViewBindings.findChildViewById(rootView, id);
      if (llMatchAwayRank == null) {
        break missingId;
      }

      id = R.id.ll_match_home_rank;
      LinearLayout llMatchHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (llMatchHomeRank == null) {
        break missingId;
      }

      id = R.id.ll_title_bottom;
      LinearLayout llTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBottom == null) {
        break missingId;
      }

      // This lookup sits between the LinearLayouts and the TextViews; lookups stop at the first
      // miss, so a missing tab_bask means no TextView id is checked.
      id = R.id.tab_bask;
      CommonTabLayout tabBask = ViewBindings.findChildViewById(rootView, id);
      if (tabBask == null) {
        break missingId;
      }

      id = R.id.tv_bask_a_name;
      TextView tvBaskAName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskAName == null) {
        break missingId;
      }

      id = R.id.tv_bask_a_rank;
      TextView tvBaskARank = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskARank == null) {
        break missingId;
      }

      id = R.id.tv_bask_a_record;
      TextView tvBaskARecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskARecord == null) {
        break missingId;
      }

      id = R.id.tv_bask_big;
      TextView tvBaskBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskBig == null) {
        break missingId;
      }

      id = R.id.tv_bask_h_name;
      TextView tvBaskHName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskHName == null) {
        break missingId;
      }

      id = R.id.tv_bask_h_rank;
      TextView tvBaskHRank = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskHRank == null) {
        break missingId;
      }

      id = R.id.tv_bask_h_record;
      TextView tvBaskHRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskHRecord == null) {
        break missingId;
      }

      id = R.id.tv_bask_score;
      TextView tvBaskScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskScore == null) {
        break missingId;
      }

      id = R.id.tv_bask_status;
      TextView tvBaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_a_rank;
      TextView tvBaskTitleARank = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleARank == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_a_record;
      TextView tvBaskTitleARecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleARecord == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_away;
      TextView tvBaskTitleAway = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleAway == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_h_rank;
      TextView tvBaskTitleHRank = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleHRank == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_h_record;
      TextView tvBaskTitleHRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleHRecord == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_home;
      TextView tvBaskTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleHome == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_league;
      TextView tvBaskTitleLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleLeague == null) {
        break missingId;
      }

      id = R.id.tv_bask_title_score;
      TextView tvBaskTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBaskTitleScore == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom_name;
      TextView tvTitleBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomName == null) {
        break missingId;
      }

      id = R.id.vp_bask;
      ViewPager vpBask = ViewBindings.findChildViewById(rootView, id);
      if (vpBask == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; the arguments follow the
      // constructor's order, which matches the field order.
      return new ActivityBasketballdetailsBinding((FrameLayout) rootView, imgBaskALogo, imgBaskBack,
          imgBaskHLogo, imgBaskHide, imgBaskShare, imgShowNote, llBaskCenter, llBaskTop,
          llMatchAwayRank, llMatchHomeRank, llTitleBottom, tabBask, tvBaskAName, tvBaskARank,
          tvBaskARecord, tvBaskBig, tvBaskHName, tvBaskHRank, tvBaskHRecord, tvBaskScore,
          tvBaskStatus, tvBaskTitleARank, tvBaskTitleARecord, tvBaskTitleAway, tvBaskTitleHRank,
          tvBaskTitleHRecord, tvBaskTitleHome, tvBaskTitleLeague, tvBaskTitleScore,
          tvTitleBottomName, vpBask);
    }
    // Example: if tv_bask_status is absent, the nineteen lookups before it succeed and id holds
    // R.id.tv_bask_status, so the message names that id in package:type/entry form; later ids such
    // as vp_bask are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods declare no throws clause
    // even though any of them can fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
