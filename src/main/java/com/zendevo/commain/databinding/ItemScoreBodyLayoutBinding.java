/*
 * Binds the item_score_body_layout tree to typed fields covering frames, image views, text views,
 * a RecyclerView and a plain View, all below a LinearLayout root. The two inflate overloads
 * inflate the layout and pass it to bind; bind alone serves a tree inflated elsewhere. bind
 * resolves every child id in a fixed order inside a labeled block, constructs the binding only
 * when none is missing, and otherwise throws a NullPointerException naming the first missing id.
 * The binding stores view references only, so later changes through its fields act directly on the
 * live views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemScoreBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout framFf;

  @NonNull
  public final FrameLayout frameScoreFollow;

  @NonNull
  public final FrameLayout frameScoreLive;

  @NonNull
  public final FrameLayout frameZhuanjiaFirst;

  @NonNull
  public final FrameLayout frameZhuanjiaSe;

  @NonNull
  public final ImageView imgScoreBodyShow;

  @NonNull
  public final ImageView imgScoreFollow;

  @NonNull
  public final ImageView imgScoreLive;

  @NonNull
  public final ImageView imgZhuanjiaOne;

  @NonNull
  public final ImageView imgZhuanjiaSeOne;

  @NonNull
  public final ImageView imgZhuanjiaSeTwo;

  @NonNull
  public final ImageView imgZhuanjiaTwo;

  @NonNull
  public final LinearLayout llScoreMatch;

  @NonNull
  public final LinearLayout llZhuanjia;

  /**
   * A RecyclerView inside the row; nothing here sets its layout manager or adapter, so that is
   * left to the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerEvent;

  @NonNull
  public final TextView tvScoreBodyAwayName;

  @NonNull
  public final TextView tvScoreBodyAwayOdd;

  @NonNull
  public final TextView tvScoreBodyAwayRed;

  @NonNull
  public final TextView tvScoreBodyHomeName;

  @NonNull
  public final TextView tvScoreBodyHomeOdd;

  @NonNull
  public final TextView tvScoreBodyHomeRed;

  @NonNull
  public final TextView tvScoreBodyOrder;

  @NonNull
  public final TextView tvScoreBodyScore;

  @NonNull
  public final TextView tvScoreBodyStatus;

  @NonNull
  public final TextView tvScoreLineup;

  @NonNull
  public final TextView tvScorePageTime;

  @NonNull
  public final TextView tvScoreThreeScore;

  @NonNull
  public final TextView tvZhuanjiaDesc;

  @NonNull
  public final TextView tvZhuanjiaDesc1;

  @NonNull
  public final TextView tvZhuanjiaTaidu;

  /**
   * Typed as plain View, so any view class under view_score_body_bottom satisfies the lookup;
   * every other field fails bind with ClassCastException if its view has another class.
   */
  @NonNull
  public final View viewScoreBodyBottom;

  /**
   * Stores the references in parameter order with no checks; since many parameters share a type,
   * swapping two arguments of the same type compiles and binds the wrong views to the fields.
   */
  public ItemScoreBodyLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framFf,
      @NonNull FrameLayout frameScoreFollow, @NonNull FrameLayout frameScoreLive,
      @NonNull FrameLayout frameZhuanjiaFirst, @NonNull FrameLayout frameZhuanjiaSe,
      @NonNull ImageView imgScoreBodyShow, @NonNull ImageView imgScoreFollow,
      @NonNull ImageView imgScoreLive, @NonNull ImageView imgZhuanjiaOne,
      @NonNull ImageView imgZhuanjiaSeOne, @NonNull ImageView imgZhuanjiaSeTwo,
      @NonNull ImageView imgZhuanjiaTwo, @NonNull LinearLayout llScoreMatch,
      @NonNull LinearLayout llZhuanjia, @NonNull RecyclerView recyclerEvent,
      @NonNull TextView tvScoreBodyAwayName, @NonNull TextView tvScoreBodyAwayOdd,
      @NonNull TextView tvScoreBodyAwayRed, @NonNull TextView tvScoreBodyHomeName,
      @NonNull TextView tvScoreBodyHomeOdd, @NonNull TextView tvScoreBodyHomeRed,
      @NonNull TextView tvScoreBodyOrder, @NonNull TextView tvScoreBodyScore,
      @NonNull TextView tvScoreBodyStatus, @NonNull TextView tvScoreLineup,
      @NonNull TextView tvScorePageTime, @NonNull TextView tvScoreThreeScore,
      @NonNull TextView tvZhuanjiaDesc, @NonNull TextView tvZhuanjiaDesc1,
      @NonNull TextView tvZhuanjiaTaidu, @NonNull View viewScoreBodyBottom) {
    this.rootView = rootView;
    this.framFf = framFf;
    this.frameScoreFollow = frameScoreFollow;
    this.frameScoreLive = frameScoreLive;
    this.frameZhuanjiaFirst = frameZhuanjiaFirst;
    this.frameZhuanjiaSe = frameZhuanjiaSe;
    this.imgScoreBodyShow = imgScoreBodyShow;
    this.imgScoreFollow = imgScoreFollow;
    this.imgScoreLive = imgScoreLive;
    this.imgZhuanjiaOne = imgZhuanjiaOne;
    this.imgZhuanjiaSeOne = imgZhuanjiaSeOne;
    this.imgZhuanjiaSeTwo = imgZhuanjiaSeTwo;
    this.imgZhuanjiaTwo = imgZhuanjiaTwo;
    this.llScoreMatch = llScoreMatch;
    this.llZhuanjia = llZhuanjia;
    this.recyclerEvent = recyclerEvent;
    this.tvScoreBodyAwayName = tvScoreBodyAwayName;
    this.tvScoreBodyAwayOdd = tvScoreBodyAwayOdd;
    this.tvScoreBodyAwayRed = tvScoreBodyAwayRed;
    this.tvScoreBodyHomeName = tvScoreBodyHomeName;
    this.tvScoreBodyHomeOdd = tvScoreBodyHomeOdd;
    this.tvScoreBodyHomeRed = tvScoreBodyHomeRed;
    this.tvScoreBodyOrder = tvScoreBodyOrder;
    this.tvScoreBodyScore = tvScoreBodyScore;
    this.tvScoreBodyStatus = tvScoreBodyStatus;
    this.tvScoreLineup = tvScoreLineup;
    this.tvScorePageTime = tvScorePageTime;
    this.tvScoreThreeScore = tvScoreThreeScore;
    this.tvZhuanjiaDesc = tvZhuanjiaDesc;
    this.tvZhuanjiaDesc1 = tvZhuanjiaDesc1;
    this.tvZhuanjiaTaidu = tvZhuanjiaTaidu;
    this.viewScoreBodyBottom = viewScoreBodyBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one to add to a container or hand to
    // whatever displays the row.
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is left detached.
   */
  @NonNull
  public static ItemScoreBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and null, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemScoreBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; the parent still shapes the root's layout params, and
    // attaching is left to the branch below so root is the inflated view itself, not the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_score_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids; findChildViewById searches the root's
   * descendants but not the root, so the root is never one of the looked-up views and is taken by
   * a cast instead.
   */
  @NonNull
  public static ItemScoreBodyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the
    // return inside is the only way out without throwing.
    missingId: {
      // Ids are checked in the order written here, and only the first failure is reported; with
      // both fram_ff and recycler_event missing, the block breaks at fram_ff and the message never
      // mentions recycler_event.
      id = R.id.fram_ff;
      FrameLayout framFf = ViewBindings.findChildViewById(rootView, id);
      if (framFf == null) {
        break missingId;
      }

      id = R.id.frame_score_follow;
      FrameLayout frameScoreFollow = ViewBindings.findChildViewById(rootView, id);
      if (frameScoreFollow == null) {
        break missingId;
      }

      id = R.id.frame_score_live;
      FrameLayout frameScoreLive = ViewBindings.findChildViewById(rootView, id);
      if (frameScoreLive == null) {
        break missingId;
      }

      id = R.id.frame_zhuanjia_first;
      FrameLayout frameZhuanjiaFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameZhuanjiaFirst == null) {
        break missingId;
      }

      id = R.id.frame_zhuanjia_se;
      FrameLayout frameZhuanjiaSe = ViewBindings.findChildViewById(rootView, id);
      if (frameZhuanjiaSe == null) {
        break missingId;
      }

      id = R.id.img_score_body_show;
      ImageView imgScoreBodyShow = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreBodyShow == null) {
        break missingId;
      }

      id = R.id.img_score_follow;
      ImageView imgScoreFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreFollow == null) {
        break missingId;
      }

      id = R.id.img_score_live;
      ImageView imgScoreLive = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreLive == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_one;
      ImageView imgZhuanjiaOne = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaOne == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_se_one;
      ImageView imgZhuanjiaSeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaSeOne == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_se_two;
      ImageView imgZhuanjiaSeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaSeTwo == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_two;
      ImageView imgZhuanjiaTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaTwo == null) {
        break missingId;
      }

      id = R.id.ll_score_match;
      LinearLayout llScoreMatch = ViewBindings.findChildViewById(rootView, id);
      if (llScoreMatch == null) {
        break missingId;
      }

      id = R.id.ll_zhuanjia;
      LinearLayout llZhuanjia = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanjia == null) {
        break missingId;
      }

      id = R.id.recycler_event;
      RecyclerView recyclerEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvent == null) {
        break missingId;
      }

      // From here the checks cover text views; each must be a TextView or a subclass of it to pass
      // the assignment.
      id = R.id.tv_score_body_away_name;
      TextView tvScoreBodyAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyAwayName == null) {
        break missingId;
      }

      id = R.id.tv_score_body_away_odd;
      TextView tvScoreBodyAwayOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyAwayOdd == null) {
        break missingId;
      }

      id = R.id.tv_score_body_away_red;
      TextView tvScoreBodyAwayRed = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyAwayRed == null) {
        break missingId;
      }

      id = R.id.tv_score_body_home_name;
      TextView tvScoreBodyHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyHomeName == null) {
        break missingId;
      }

      id = R.id.tv_score_body_home_odd;
      TextView tvScoreBodyHomeOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyHomeOdd == null) {
        break missingId;
      }

      id = R.id.tv_score_body_home_red;
      TextView tvScoreBodyHomeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyHomeRed == null) {
        break missingId;
      }

      id = R.id.tv_score_body_order;
      TextView tvScoreBodyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyOrder == null) {
        break missingId;
      }

      id = R.id.tv_score_body_score;
      TextView tvScoreBodyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyScore == null) {
        break missingId;
      }

      id = R.id.tv_score_body_status;
      TextView tvScoreBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyStatus == null) {
        break missingId;
      }

      id = R.id.tv_score_lineup;
      TextView tvScoreLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLineup == null) {
        break missingId;
      }

      // The resource id is tv_score_pagetime, with pagetime as one lower-case word, while the
      // field is tvScorePageTime; a search for tv_score_page_time will not find this id.
      id = R.id.tv_score_pagetime;
      TextView tvScorePageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePageTime == null) {
        break missingId;
      }

      id = R.id.tv_score_three_score;
      TextView tvScoreThreeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreThreeScore == null) {
        break missingId;
      }

      id = R.id.tv_zhuanjia_desc;
      TextView tvZhuanjiaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanjiaDesc == null) {
        break missingId;
      }

      id = R.id.tv_zhuanjia_desc1;
      TextView tvZhuanjiaDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanjiaDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_zhuanjia_taidu;
      TextView tvZhuanjiaTaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanjiaTaidu == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every earlier one found a view of the
      // expected type.
      id = R.id.view_score_body_bottom;
      View viewScoreBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreBodyBottom == null) {
        break missingId;
      }

      // The root cast sits after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child exists; arguments follow the constructor's
      // parameter order exactly.
      return new ItemScoreBodyLayoutBinding((LinearLayout) rootView, framFf, frameScoreFollow,
          frameScoreLive, frameZhuanjiaFirst, frameZhuanjiaSe, imgScoreBodyShow, imgScoreFollow,
          imgScoreLive, imgZhuanjiaOne, imgZhuanjiaSeOne, imgZhuanjiaSeTwo, imgZhuanjiaTwo,
          llScoreMatch, llZhuanjia, recyclerEvent, tvScoreBodyAwayName, tvScoreBodyAwayOdd,
          tvScoreBodyAwayRed, tvScoreBodyHomeName, tvScoreBodyHomeOdd, tvScoreBodyHomeRed,
          tvScoreBodyOrder, tvScoreBodyScore, tvScoreBodyStatus, tvScoreLineup, tvScorePageTime,
          tvScoreThreeScore, tvZhuanjiaDesc, tvZhuanjiaDesc1, tvZhuanjiaTaidu, viewScoreBodyBottom);
    }
    // getResourceName turns the id kept at the break into "package:type/entry" form, giving a
    // message such as "Missing required view with ID: <package>:id/tv_score_lineup" when that text
    // view is the first missing one; the NullPointerException is thrown although no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
