/*
 * Gives typed, final references to the 57 required child views of activity_sharecircle plus its
 * LinearLayout root. Either inflate overload builds the tree from that resource and passes the
 * root to bind; bind also accepts a tree inflated elsewhere. bind looks up each child by id in
 * alphabetical order of id name and constructs the binding only after all 57 are found. A single
 * missing id aborts bind with an exception naming it, so every field of a returned binding refers
 * to a view in the bound tree. The binding holds views only and sets no text, adapters or
 * listeners.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Binds R.layout.activity_sharecircle: forward a circle post: the original (weibo or the attitude, slip or news it carries) above a comment box.
 */
public final class ActivitySharecircleBinding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to LinearLayout, so a layout whose root element is another
   * type throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only editable view in the binding, and the first child bind looks up, because
   * et_publish_discuss sorts first among the ids.
   */
  @NonNull
  public final EditText etPublishDiscuss;

  /**
   * The sole FrameLayout. Like every field here, bind requires it even when the screen keeps it
   * hidden, so removing it from the XML makes binding fail.
   */
  @NonNull
  public final FrameLayout flChangeWord;

  /**
   * Eight ImageViews follow, ivBean through ivUserLevel, looked up third to tenth. All are
   * required, so a layout variant lacking any one of them cannot use this binding.
   */
  @NonNull
  public final ImageView ivBean;

  @NonNull
  public final ImageView ivCloseChangeWord;

  @NonNull
  public final ImageView ivHuibaoStatus;

  @NonNull
  public final ImageView ivOwnerLevel;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ImageView ivSportteryStatus;

  @NonNull
  public final ImageView ivTotoStatus;

  @NonNull
  public final ImageView ivUserLevel;

  /**
   * Ten LinearLayouts follow, from layoutEntity to llWeibo. bind finds each by id across the whole
   * tree under the root, so whether they nest inside one another makes no difference to this
   * class.
   */
  @NonNull
  public final LinearLayout layoutEntity;

  @NonNull
  public final LinearLayout layoutEntityContent;

  @NonNull
  public final LinearLayout layoutHuibao;

  @NonNull
  public final LinearLayout layoutMatchNote;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSporttery;

  @NonNull
  public final LinearLayout layoutToto;

  @NonNull
  public final LinearLayout layoutWeiboContent;

  /**
   * llWeibo uses the ll_ prefix rather than layout_, so it sorts after layout_weibo_content and is
   * the last of the ten LinearLayouts looked up.
   */
  @NonNull
  public final LinearLayout llWeibo;

  /**
   * The only RecyclerView. The binding creates no adapter or layout manager for it, so screen code
   * must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvPic;

  /**
   * Thirty-six TextViews follow, from tvAwayName to tvWordCount, in the same alphabetical order
   * bind uses to find them.
   */
  @NonNull
  public final TextView tvAwayName;

  /**
   * tvBack is a TextView, whereas the other bindings shown here hold their back control as an
   * ImageView. Code typed to ImageView for those screens cannot take this field.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvEntityDeleted;

  @NonNull
  public final TextView tvEntityTime;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHuibaoFlag;

  @NonNull
  public final TextView tvHuibaoInfo;

  @NonNull
  public final TextView tvHuibaoName;

  @NonNull
  public final TextView tvHuibaoValue;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvNewsBrief;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelayCount;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSportteryBonus;

  @NonNull
  public final TextView tvSportteryFlag;

  @NonNull
  public final TextView tvSportteryInfo;

  @NonNull
  public final TextView tvSportteryName;

  /**
   * tvSubmit is a plain TextView; any submit behaviour comes from listeners the screen adds, not
   * from this binding.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotoCount;

  @NonNull
  public final TextView tvTotoFlag;

  @NonNull
  public final TextView tvTotoHit;

  @NonNull
  public final TextView tvTotoInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeiboDeleted;

  @NonNull
  public final TextView tvWeiboTime;

  /**
   * Last field and last lookup in bind, since tv_word_count sorts after every other id here.
   */
  @NonNull
  public final TextView tvWordCount;

  /**
   * Takes 58 positional arguments, 36 of them TextViews, so swapping two of the same type compiles
   * yet wires the wrong views. The order must match the call that bind makes. Nothing is checked
   * here, so the non-null guarantee on the fields holds only for instances built by bind.
   */
  public ActivitySharecircleBinding(@NonNull LinearLayout rootView, @NonNull EditText etPublishDiscuss, @NonNull FrameLayout flChangeWord, @NonNull ImageView ivBean, @NonNull ImageView ivCloseChangeWord, @NonNull ImageView ivHuibaoStatus, @NonNull ImageView ivOwnerLevel, @NonNull ImageView ivPromotion, @NonNull ImageView ivSportteryStatus, @NonNull ImageView ivTotoStatus, @NonNull ImageView ivUserLevel, @NonNull LinearLayout layoutEntity, @NonNull LinearLayout layoutEntityContent, @NonNull LinearLayout layoutHuibao, @NonNull LinearLayout layoutMatchNote, @NonNull LinearLayout layoutNews, @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutSporttery, @NonNull LinearLayout layoutToto, @NonNull LinearLayout layoutWeiboContent, @NonNull LinearLayout llWeibo, @NonNull RecyclerView rvPic, @NonNull TextView tvAwayName, @NonNull TextView tvBack, @NonNull TextView tvBuyCount, @NonNull TextView tvCommentCount, @NonNull TextView tvEntityDeleted, @NonNull TextView tvEntityTime, @NonNull TextView tvHomeName, @NonNull TextView tvHuibaoFlag, @NonNull TextView tvHuibaoInfo, @NonNull TextView tvHuibaoName, @NonNull TextView tvHuibaoValue, @NonNull TextView tvLeagueName, @NonNull TextView tvLikeCount, @NonNull TextView tvMatchTime, @NonNull TextView tvNewsBrief, @NonNull TextView tvNewsTitle, @NonNull TextView tvNoteTitle, @NonNull TextView tvOriginalPrice, @NonNull TextView tvOwnerName, @NonNull TextView tvPrice, @NonNull TextView tvRelayCount, @NonNull TextView tvShareTitle, @NonNull TextView tvSportteryBonus, @NonNull TextView tvSportteryFlag, @NonNull TextView tvSportteryInfo, @NonNull TextView tvSportteryName, @NonNull TextView tvSubmit, @NonNull TextView tvTag, @NonNull TextView tvTotoCount, @NonNull TextView tvTotoFlag, @NonNull TextView tvTotoHit, @NonNull TextView tvTotoInfo, @NonNull TextView tvUserName, @NonNull TextView tvWeiboDeleted, @NonNull TextView tvWeiboTime, @NonNull TextView tvWordCount) {
    // Each view is stored once in a final field, so a binding never switches to another tree; a
    // new tree needs a new bind call.
    this.rootView = rootView;
    this.etPublishDiscuss = etPublishDiscuss;
    this.flChangeWord = flChangeWord;
    this.ivBean = ivBean;
    this.ivCloseChangeWord = ivCloseChangeWord;
    this.ivHuibaoStatus = ivHuibaoStatus;
    this.ivOwnerLevel = ivOwnerLevel;
    this.ivPromotion = ivPromotion;
    this.ivSportteryStatus = ivSportteryStatus;
    this.ivTotoStatus = ivTotoStatus;
    this.ivUserLevel = ivUserLevel;
    this.layoutEntity = layoutEntity;
    this.layoutEntityContent = layoutEntityContent;
    this.layoutHuibao = layoutHuibao;
    this.layoutMatchNote = layoutMatchNote;
    this.layoutNews = layoutNews;
    this.layoutPrice = layoutPrice;
    this.layoutSporttery = layoutSporttery;
    this.layoutToto = layoutToto;
    this.layoutWeiboContent = layoutWeiboContent;
    this.llWeibo = llWeibo;
    this.rvPic = rvPic;
    this.tvAwayName = tvAwayName;
    this.tvBack = tvBack;
    this.tvBuyCount = tvBuyCount;
    this.tvCommentCount = tvCommentCount;
    this.tvEntityDeleted = tvEntityDeleted;
    this.tvEntityTime = tvEntityTime;
    this.tvHomeName = tvHomeName;
    this.tvHuibaoFlag = tvHuibaoFlag;
    this.tvHuibaoInfo = tvHuibaoInfo;
    this.tvHuibaoName = tvHuibaoName;
    this.tvHuibaoValue = tvHuibaoValue;
    this.tvLeagueName = tvLeagueName;
    this.tvLikeCount = tvLikeCount;
    this.tvMatchTime = tvMatchTime;
    this.tvNewsBrief = tvNewsBrief;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOwnerName = tvOwnerName;
    this.tvPrice = tvPrice;
    this.tvRelayCount = tvRelayCount;
    this.tvShareTitle = tvShareTitle;
    this.tvSportteryBonus = tvSportteryBonus;
    this.tvSportteryFlag = tvSportteryFlag;
    this.tvSportteryInfo = tvSportteryInfo;
    this.tvSportteryName = tvSportteryName;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTotoCount = tvTotoCount;
    this.tvTotoFlag = tvTotoFlag;
    this.tvTotoHit = tvTotoHit;
    this.tvTotoInfo = tvTotoInfo;
    this.tvUserName = tvUserName;
    this.tvWeiboDeleted = tvWeiboDeleted;
    this.tvWeiboTime = tvWeiboTime;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout every time. The narrower return type still satisfies
    // ViewBinding.getRoot, so the result can be passed anywhere a View is expected.
    return rootView;
  }

  @NonNull
  public static ActivitySharecircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's own layout
    // size attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharecircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the new root rather than parent, which
    // bind needs; parent, when given, only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_sharecircle, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation. With attachToParent true and parent null,
      // this call throws NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharecircleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is reassigned before every lookup so that, when a lookup
    // fails and break leaves the block, it names the absent view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first gap, so each failure
      // reports only one missing id. With both iv_bean and tv_word_count absent, the exception
      // names iv_bean, the third lookup of 57, and tv_word_count stays unreported until iv_bean is
      // restored.
      id = R.id.et_publish_discuss;
      EditText etPublishDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (etPublishDiscuss == null) {
        break missingId;
      }

      id = R.id.fl_change_word;
      FrameLayout flChangeWord = ViewBindings.findChildViewById(rootView, id);
      if (flChangeWord == null) {
        break missingId;
      }

      id = R.id.iv_bean;
      ImageView ivBean = ViewBindings.findChildViewById(rootView, id);
      if (ivBean == null) {
        break missingId;
      }

      id = R.id.iv_close_change_word;
      ImageView ivCloseChangeWord = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseChangeWord == null) {
        break missingId;
      }

      id = R.id.iv_huibao_status;
      ImageView ivHuibaoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHuibaoStatus == null) {
        break missingId;
      }

      id = R.id.iv_owner_level;
      ImageView ivOwnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerLevel == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.iv_sporttery_status;
      ImageView ivSportteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSportteryStatus == null) {
        break missingId;
      }

      id = R.id.iv_toto_status;
      ImageView ivTotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTotoStatus == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      // The ten LinearLayout lookups start here. Each searches beneath the root at any depth; if
      // two views in the tree share an id, only the one the search meets first is bound.
      id = R.id.layout_entity;
      LinearLayout layoutEntity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntity == null) {
        break missingId;
      }

      id = R.id.layout_entity_content;
      LinearLayout layoutEntityContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntityContent == null) {
        break missingId;
      }

      id = R.id.layout_huibao;
      LinearLayout layoutHuibao = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuibao == null) {
        break missingId;
      }

      id = R.id.layout_match_note;
      LinearLayout layoutMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchNote == null) {
        break missingId;
      }

      id = R.id.layout_news;
      LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sporttery;
      LinearLayout layoutSporttery = ViewBindings.findChildViewById(rootView, id);
      if (layoutSporttery == null) {
        break missingId;
      }

      id = R.id.layout_toto;
      LinearLayout layoutToto = ViewBindings.findChildViewById(rootView, id);
      if (layoutToto == null) {
        break missingId;
      }

      id = R.id.layout_weibo_content;
      LinearLayout layoutWeiboContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeiboContent == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      // Sits between the LinearLayouts and the TextViews because rv_ sorts after ll_ and before
      // tv_.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The 36 TextView lookups start here and run to the end of the block. A failure at any of
      // them discards every view already found, since nothing is stored until the constructor
      // call.
      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_entity_deleted;
      TextView tvEntityDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityDeleted == null) {
        break missingId;
      }

      id = R.id.tv_entity_time;
      TextView tvEntityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityTime == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_huibao_flag;
      TextView tvHuibaoFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibaoFlag == null) {
        break missingId;
      }

      id = R.id.tv_huibao_info;
      TextView tvHuibaoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibaoInfo == null) {
        break missingId;
      }

      id = R.id.tv_huibao_name;
      TextView tvHuibaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibaoName == null) {
        break missingId;
      }

      // Lookups follow the full id name, so the huibao, sporttery and toto TextViews are not
      // grouped together; tv_huibao_value comes before tv_league_name, and tv_sporttery_bonus only
      // after tv_share_title.
      id = R.id.tv_huibao_value;
      TextView tvHuibaoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibaoValue == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_news_brief;
      TextView tvNewsBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsBrief == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_relay_count;
      TextView tvRelayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayCount == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_sporttery_bonus;
      TextView tvSportteryBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvSportteryBonus == null) {
        break missingId;
      }

      id = R.id.tv_sporttery_flag;
      TextView tvSportteryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSportteryFlag == null) {
        break missingId;
      }

      id = R.id.tv_sporttery_info;
      TextView tvSportteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSportteryInfo == null) {
        break missingId;
      }

      id = R.id.tv_sporttery_name;
      TextView tvSportteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportteryName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_toto_count;
      TextView tvTotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotoCount == null) {
        break missingId;
      }

      id = R.id.tv_toto_flag;
      TextView tvTotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTotoFlag == null) {
        break missingId;
      }

      id = R.id.tv_toto_hit;
      TextView tvTotoHit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotoHit == null) {
        break missingId;
      }

      id = R.id.tv_toto_info;
      TextView tvTotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotoInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weibo_deleted;
      TextView tvWeiboDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboDeleted == null) {
        break missingId;
      }

      id = R.id.tv_weibo_time;
      TextView tvWeiboTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboTime == null) {
        break missingId;
      }

      // Control reaches the constructor only after this 57th lookup succeeds; every earlier
      // failure has already left the block.
      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root that is not a LinearLayout passes every
      // lookup and fails only here.
      return new ActivitySharecircleBinding((LinearLayout) rootView, etPublishDiscuss, flChangeWord, ivBean, ivCloseChangeWord, ivHuibaoStatus, ivOwnerLevel, ivPromotion, ivSportteryStatus, ivTotoStatus, ivUserLevel, layoutEntity, layoutEntityContent, layoutHuibao, layoutMatchNote, layoutNews, layoutPrice, layoutSporttery, layoutToto, layoutWeiboContent, llWeibo, rvPic, tvAwayName, tvBack, tvBuyCount, tvCommentCount, tvEntityDeleted, tvEntityTime, tvHomeName, tvHuibaoFlag, tvHuibaoInfo, tvHuibaoName, tvHuibaoValue, tvLeagueName, tvLikeCount, tvMatchTime, tvNewsBrief, tvNewsTitle, tvNoteTitle, tvOriginalPrice, tvOwnerName, tvPrice, tvRelayCount, tvShareTitle, tvSportteryBonus, tvSportteryFlag, tvSportteryInfo, tvSportteryName, tvSubmit, tvTag, tvTotoCount, tvTotoFlag, tvTotoHit, tvTotoInfo, tvUserName, tvWeiboDeleted, tvWeiboTime, tvWordCount);
    }
    // Reached only through a break. getResourceName turns the saved int into a name of the form
    // package:id/entry, so a missing tv_word_count gives a message ending in id/tv_word_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
