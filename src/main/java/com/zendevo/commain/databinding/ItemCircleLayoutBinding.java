/*
 * Holds direct references to the root and to every child view of the item_circle_layout resource,
 * so callers can reach each view without repeated id lookups. The two inflate methods build the
 * view tree from that layout and hand its root to bind. bind finds each of the 89 children by id
 * in a fixed order, then passes them with the root to the constructor. bind can also be called on
 * its own for a tree inflated elsewhere, as long as the root is a LinearLayout and every id is
 * present. All fields are final, so one instance always points at the same view tree, and a new
 * tree needs a new binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.expandable.ExpandableTextView;
import com.zendevo.commain.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete class. The class holds nothing but view references, so its lifetime is tied to the tree
 * those views belong to.
 */
public final class ItemCircleLayoutBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout. Every other field refers to a view
   * found beneath it, and getRoot hands this one out to be attached or shown.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns this straight from the lookup result, so the view with this id must be an
   * ImageView or a subclass. Any other type makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final ImageView imgCircleEntityK;

  @NonNull
  public final ImageView imgCircleK;

  @NonNull
  public final ImageView imgCirclePic;

  /**
   * Typed as a LinearLayout even though its name starts with img. It is a container, so ImageView
   * calls such as setImageResource do not apply to it.
   */
  @NonNull
  public final LinearLayout imgCircleShow;

  @NonNull
  public final ImageView imgNoteBzt;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpertFlag;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final LinearLayout llBeidanBg;

  @NonNull
  public final LinearLayout llCircleBodyEntity;

  @NonNull
  public final LinearLayout llCircleEntity;

  @NonNull
  public final LinearLayout llCircleNews;

  @NonNull
  public final LinearLayout llCirclePic;

  @NonNull
  public final LinearLayout llCirclePrice;

  @NonNull
  public final LinearLayout llCircleTitle;

  @NonNull
  public final LinearLayout llCircleWeibo;

  @NonNull
  public final LinearLayout llEntityBeidan;

  @NonNull
  public final LinearLayout llEntityJc;

  @NonNull
  public final LinearLayout llEntityNote;

  @NonNull
  public final LinearLayout llEntitySfc;

  @NonNull
  public final LinearLayout llEntityUser;

  @NonNull
  public final LinearLayout llJcBg;

  @NonNull
  public final LinearLayout llSfcBg;

  /**
   * This is the first of six RecyclerView fields. Nothing in this class sets an adapter or a
   * layout manager on any of them, so whatever fills the item must configure each one before it
   * can show rows.
   */
  @NonNull
  public final RecyclerView recyclerCirclePic;

  @NonNull
  public final RecyclerView recyclerViewBadge;

  @NonNull
  public final RecyclerView recyclerViewBadgeNote;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final RecyclerView recyclerWeiboPic;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvBeidanMsg;

  @NonNull
  public final TextView tvBeidanStatus;

  @NonNull
  public final TextView tvBeidanTips;

  @NonNull
  public final TextView tvBeidanType;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleDate;

  @NonNull
  public final TextView tvCircleEntityDate;

  @NonNull
  public final TextView tvCircleEntityHide;

  @NonNull
  public final TextView tvCircleEntityName;

  @NonNull
  public final TextView tvCircleName;

  /**
   * One of three fields typed as ExpandableTextView, with tvNewsTitle and tvNoteTitle. The lookup
   * in bind casts to that class, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final ExpandableTextView tvCircleTitle;

  /**
   * A separate plain TextView with its own id, distinct from the ExpandableTextView held in
   * tvCircleTitle. Writing to one does not change the other.
   */
  @NonNull
  public final TextView tvCircleTitle1;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvJcMsg;

  @NonNull
  public final TextView tvJcStatus;

  @NonNull
  public final TextView tvJcTips;

  @NonNull
  public final TextView tvJcType;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLotteryTag;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvNewsBody;

  /**
   * Typed as ExpandableTextView, unlike the plain TextView in tvNewsBody beside it. Code that
   * treats both alike must only use methods the two types share.
   */
  @NonNull
  public final ExpandableTextView tvNewsTitle;

  @NonNull
  public final TextView tvNoteAname;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteHname;

  @NonNull
  public final TextView tvNoteLeaguename;

  @NonNull
  public final TextView tvNoteMatchtime;

  @NonNull
  public final TextView tvNotePrice;

  /**
   * Typed as ExpandableTextView, while every other tvNote field is a plain TextView.
   */
  @NonNull
  public final ExpandableTextView tvNoteTitle;

  @NonNull
  public final TextView tvNoteYgrs;

  @NonNull
  public final TextView tvNoteYj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSfcMsg;

  @NonNull
  public final TextView tvSfcStatus;

  @NonNull
  public final TextView tvSfcTips;

  @NonNull
  public final TextView tvSfcType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeiboTitle;

  /**
   * Nine of the ten vg-prefixed fields are ConstraintLayout. vgNote is the exception.
   */
  @NonNull
  public final ConstraintLayout vgCircle;

  @NonNull
  public final ConstraintLayout vgCircleNote;

  @NonNull
  public final ConstraintLayout vgCircleNoteTitle;

  @NonNull
  public final ConstraintLayout vgComment;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgForward;

  @NonNull
  public final ConstraintLayout vgLike;

  /**
   * A LinearLayout, unlike the other vg containers. Views added to it at runtime are placed by
   * LinearLayout rules and carry no constraint attributes.
   */
  @NonNull
  public final LinearLayout vgNote;

  @NonNull
  public final ConstraintLayout vgPicOrNote;

  @NonNull
  public final ConstraintLayout vgTitle;

  public ItemCircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCircleEntityK, @NonNull ImageView imgCircleK,
      @NonNull ImageView imgCirclePic, @NonNull LinearLayout imgCircleShow,
      @NonNull ImageView imgNoteBzt, @NonNull ImageView imgPrice, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivExpertFlag, @NonNull ImageView ivLike, @NonNull ImageView ivOperate,
      @NonNull ImageView ivPrice, @NonNull ImageView ivPromotion, @NonNull LinearLayout llBeidanBg,
      @NonNull LinearLayout llCircleBodyEntity, @NonNull LinearLayout llCircleEntity,
      @NonNull LinearLayout llCircleNews, @NonNull LinearLayout llCirclePic,
      @NonNull LinearLayout llCirclePrice, @NonNull LinearLayout llCircleTitle,
      @NonNull LinearLayout llCircleWeibo, @NonNull LinearLayout llEntityBeidan,
      @NonNull LinearLayout llEntityJc, @NonNull LinearLayout llEntityNote,
      @NonNull LinearLayout llEntitySfc, @NonNull LinearLayout llEntityUser,
      @NonNull LinearLayout llJcBg, @NonNull LinearLayout llSfcBg,
      @NonNull RecyclerView recyclerCirclePic, @NonNull RecyclerView recyclerViewBadge,
      @NonNull RecyclerView recyclerViewBadgeNote, @NonNull RecyclerView recyclerViewPic,
      @NonNull RecyclerView recyclerViewTopic, @NonNull RecyclerView recyclerWeiboPic,
      @NonNull TextView tvAwayName, @NonNull TextView tvBeidanMsg, @NonNull TextView tvBeidanStatus,
      @NonNull TextView tvBeidanTips, @NonNull TextView tvBeidanType, @NonNull TextView tvBuy,
      @NonNull TextView tvCircle, @NonNull TextView tvCircleDate,
      @NonNull TextView tvCircleEntityDate, @NonNull TextView tvCircleEntityHide,
      @NonNull TextView tvCircleEntityName, @NonNull TextView tvCircleName,
      @NonNull ExpandableTextView tvCircleTitle, @NonNull TextView tvCircleTitle1,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvForward,
      @NonNull TextView tvHomeName, @NonNull TextView tvJcMsg, @NonNull TextView tvJcStatus,
      @NonNull TextView tvJcTips, @NonNull TextView tvJcType, @NonNull TextView tvLeague,
      @NonNull TextView tvLike, @NonNull TextView tvLotteryTag, @NonNull TextView tvMatchCount,
      @NonNull TextView tvMatchTime, @NonNull TextView tvNewsBody,
      @NonNull ExpandableTextView tvNewsTitle, @NonNull TextView tvNoteAname,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteHname,
      @NonNull TextView tvNoteLeaguename, @NonNull TextView tvNoteMatchtime,
      @NonNull TextView tvNotePrice, @NonNull ExpandableTextView tvNoteTitle,
      @NonNull TextView tvNoteYgrs, @NonNull TextView tvNoteYj, @NonNull TextView tvPrice,
      @NonNull TextView tvSfcMsg, @NonNull TextView tvSfcStatus, @NonNull TextView tvSfcTips,
      @NonNull TextView tvSfcType, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull TextView tvWeiboTitle, @NonNull ConstraintLayout vgCircle,
      @NonNull ConstraintLayout vgCircleNote, @NonNull ConstraintLayout vgCircleNoteTitle,
      @NonNull ConstraintLayout vgComment, @NonNull ConstraintLayout vgContent,
      @NonNull ConstraintLayout vgForward, @NonNull ConstraintLayout vgLike,
      @NonNull LinearLayout vgNote, @NonNull ConstraintLayout vgPicOrNote,
      @NonNull ConstraintLayout vgTitle) {
    // Parameter order matches field order. Because many neighbouring parameters share a type, a
    // caller that swaps two arguments still compiles and silently wires the wrong view.
    this.rootView = rootView;
    this.imgCircleEntityK = imgCircleEntityK;
    this.imgCircleK = imgCircleK;
    this.imgCirclePic = imgCirclePic;
    this.imgCircleShow = imgCircleShow;
    this.imgNoteBzt = imgNoteBzt;
    this.imgPrice = imgPrice;
    this.ivAvatar = ivAvatar;
    this.ivExpertFlag = ivExpertFlag;
    this.ivLike = ivLike;
    this.ivOperate = ivOperate;
    this.ivPrice = ivPrice;
    this.ivPromotion = ivPromotion;
    this.llBeidanBg = llBeidanBg;
    this.llCircleBodyEntity = llCircleBodyEntity;
    this.llCircleEntity = llCircleEntity;
    this.llCircleNews = llCircleNews;
    this.llCirclePic = llCirclePic;
    this.llCirclePrice = llCirclePrice;
    this.llCircleTitle = llCircleTitle;
    this.llCircleWeibo = llCircleWeibo;
    this.llEntityBeidan = llEntityBeidan;
    this.llEntityJc = llEntityJc;
    this.llEntityNote = llEntityNote;
    this.llEntitySfc = llEntitySfc;
    this.llEntityUser = llEntityUser;
    this.llJcBg = llJcBg;
    this.llSfcBg = llSfcBg;
    this.recyclerCirclePic = recyclerCirclePic;
    this.recyclerViewBadge = recyclerViewBadge;
    this.recyclerViewBadgeNote = recyclerViewBadgeNote;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTopic = recyclerViewTopic;
    this.recyclerWeiboPic = recyclerWeiboPic;
    this.tvAwayName = tvAwayName;
    this.tvBeidanMsg = tvBeidanMsg;
    this.tvBeidanStatus = tvBeidanStatus;
    this.tvBeidanTips = tvBeidanTips;
    this.tvBeidanType = tvBeidanType;
    this.tvBuy = tvBuy;
    this.tvCircle = tvCircle;
    this.tvCircleDate = tvCircleDate;
    this.tvCircleEntityDate = tvCircleEntityDate;
    this.tvCircleEntityHide = tvCircleEntityHide;
    this.tvCircleEntityName = tvCircleEntityName;
    this.tvCircleName = tvCircleName;
    this.tvCircleTitle = tvCircleTitle;
    this.tvCircleTitle1 = tvCircleTitle1;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvForward = tvForward;
    this.tvHomeName = tvHomeName;
    this.tvJcMsg = tvJcMsg;
    this.tvJcStatus = tvJcStatus;
    this.tvJcTips = tvJcTips;
    this.tvJcType = tvJcType;
    this.tvLeague = tvLeague;
    this.tvLike = tvLike;
    this.tvLotteryTag = tvLotteryTag;
    this.tvMatchCount = tvMatchCount;
    this.tvMatchTime = tvMatchTime;
    this.tvNewsBody = tvNewsBody;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNoteAname = tvNoteAname;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteHname = tvNoteHname;
    this.tvNoteLeaguename = tvNoteLeaguename;
    this.tvNoteMatchtime = tvNoteMatchtime;
    this.tvNotePrice = tvNotePrice;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteYgrs = tvNoteYgrs;
    this.tvNoteYj = tvNoteYj;
    this.tvPrice = tvPrice;
    this.tvSfcMsg = tvSfcMsg;
    this.tvSfcStatus = tvSfcStatus;
    this.tvSfcTips = tvSfcTips;
    this.tvSfcType = tvSfcType;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvWeiboTitle = tvWeiboTitle;
    this.vgCircle = vgCircle;
    this.vgCircleNote = vgCircleNote;
    this.vgCircleNoteTitle = vgCircleNoteTitle;
    this.vgComment = vgComment;
    this.vgContent = vgContent;
    this.vgForward = vgForward;
    this.vgLike = vgLike;
    this.vgNote = vgNote;
    this.vgPicOrNote = vgPicOrNote;
    this.vgTitle = vgTitle;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout. This is the object to
   * add to a parent or hand to a RecyclerView.ViewHolder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout_* attributes then
   * have no parent to be resolved against, so LayoutInflater does not turn them into LayoutParams.
   */
  @NonNull
  public static ItemCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false. With true, the
    // three-argument method would dereference the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent, when given, supplies LayoutParams for the root.
   * The view is added to it only when attachToParent is true.
   */
  @NonNull
  public static ItemCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller wants attaching. The parent
    // is therefore used only to build LayoutParams, and the inflater returns the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_circle_layout, parent, false);
    // Attaching happens here instead of inside the inflater. If attachToParent is true and parent
    // is null, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing or has the wrong type, bind throws after the root has already been
    // added to the parent. The parent then keeps an unbound child.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and that contains every id looked up below,
   * whether it came from inflate or from elsewhere. Views found before a failure are dropped, and
   * the tree itself is not modified.
   */
  @NonNull
  public static ItemCircleLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into one jump to the throw below. A successful
    // pass always leaves through the return at the end of the block, so the statements after the
    // block run only after a break.
    missingId: {
      // id is assigned before each lookup. After a break it still holds the id that failed, and
      // the code after the block reads that value to name the missing view.
      id = R.id.img_circle_entity_k;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has the id. The result is cast to the declared type on
      // assignment.
      ImageView imgCircleEntityK = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleEntityK == null) {
        // Ends the search at the first missing view. Later ids are not checked, so when several
        // are missing, only the one earliest in this order is reported.
        break missingId;
      }

      id = R.id.img_circle_k;
      ImageView imgCircleK = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleK == null) {
        break missingId;
      }

      id = R.id.img_circle_pic;
      ImageView imgCirclePic = ViewBindings.findChildViewById(rootView, id);
      if (imgCirclePic == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, matching the type of the imgCircleShow field rather than its
      // img prefix.
      id = R.id.img_circle_show;
      LinearLayout imgCircleShow = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleShow == null) {
        break missingId;
      }

      id = R.id.img_note_bzt;
      ImageView imgNoteBzt = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteBzt == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_expert_flag;
      ImageView ivExpertFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertFlag == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.ll_beidan_bg;
      LinearLayout llBeidanBg = ViewBindings.findChildViewById(rootView, id);
      if (llBeidanBg == null) {
        break missingId;
      }

      id = R.id.ll_circle_body_entity;
      LinearLayout llCircleBodyEntity = ViewBindings.findChildViewById(rootView, id);
      if (llCircleBodyEntity == null) {
        break missingId;
      }

      id = R.id.ll_circle_entity;
      LinearLayout llCircleEntity = ViewBindings.findChildViewById(rootView, id);
      if (llCircleEntity == null) {
        break missingId;
      }

      id = R.id.ll_circle_news;
      LinearLayout llCircleNews = ViewBindings.findChildViewById(rootView, id);
      if (llCircleNews == null) {
        break missingId;
      }

      id = R.id.ll_circle_pic;
      LinearLayout llCirclePic = ViewBindings.findChildViewById(rootView, id);
      if (llCirclePic == null) {
        break missingId;
      }

      id = R.id.ll_circle_price;
      LinearLayout llCirclePrice = ViewBindings.findChildViewById(rootView, id);
      if (llCirclePrice == null) {
        break missingId;
      }

      id = R.id.ll_circle_title;
      LinearLayout llCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCircleTitle == null) {
        break missingId;
      }

      id = R.id.ll_circle_weibo;
      LinearLayout llCircleWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llCircleWeibo == null) {
        break missingId;
      }

      id = R.id.ll_entity_beidan;
      LinearLayout llEntityBeidan = ViewBindings.findChildViewById(rootView, id);
      if (llEntityBeidan == null) {
        break missingId;
      }

      id = R.id.ll_entity_jc;
      LinearLayout llEntityJc = ViewBindings.findChildViewById(rootView, id);
      if (llEntityJc == null) {
        break missingId;
      }

      id = R.id.ll_entity_note;
      LinearLayout llEntityNote = ViewBindings.findChildViewById(rootView, id);
      if (llEntityNote == null) {
        break missingId;
      }

      id = R.id.ll_entity_sfc;
      LinearLayout llEntitySfc = ViewBindings.findChildViewById(rootView, id);
      if (llEntitySfc == null) {
        break missingId;
      }

      id = R.id.ll_entity_user;
      LinearLayout llEntityUser = ViewBindings.findChildViewById(rootView, id);
      if (llEntityUser == null) {
        break missingId;
      }

      id = R.id.ll_jc_bg;
      LinearLayout llJcBg = ViewBindings.findChildViewById(rootView, id);
      if (llJcBg == null) {
        break missingId;
      }

      id = R.id.ll_sfc_bg;
      LinearLayout llSfcBg = ViewBindings.findChildViewById(rootView, id);
      if (llSfcBg == null) {
        break missingId;
      }

      // The six RecyclerView lookups follow. Finding them only returns references and sets nothing
      // on them.
      id = R.id.recycler_circle_pic;
      RecyclerView recyclerCirclePic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCirclePic == null) {
        break missingId;
      }

      id = R.id.recycler_view_badge;
      RecyclerView recyclerViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadge == null) {
        break missingId;
      }

      id = R.id.recycler_view_badge_note;
      RecyclerView recyclerViewBadgeNote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadgeNote == null) {
        break missingId;
      }

      id = R.id.recycler_view_pic;
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.recycler_view_topic;
      RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.recycler_weibo_pic;
      RecyclerView recyclerWeiboPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeiboPic == null) {
        break missingId;
      }

      // TextView lookups start here and run until tvWeiboTitle, except the three
      // ExpandableTextView ids.
      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_beidan_msg;
      TextView tvBeidanMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBeidanMsg == null) {
        break missingId;
      }

      id = R.id.tv_beidan_status;
      TextView tvBeidanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBeidanStatus == null) {
        break missingId;
      }

      id = R.id.tv_beidan_tips;
      TextView tvBeidanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBeidanTips == null) {
        break missingId;
      }

      id = R.id.tv_beidan_type;
      TextView tvBeidanType = ViewBindings.findChildViewById(rootView, id);
      if (tvBeidanType == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_date;
      TextView tvCircleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDate == null) {
        break missingId;
      }

      id = R.id.tv_circle_entity_date;
      TextView tvCircleEntityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleEntityDate == null) {
        break missingId;
      }

      id = R.id.tv_circle_entity_hide;
      TextView tvCircleEntityHide = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleEntityHide == null) {
        break missingId;
      }

      id = R.id.tv_circle_entity_name;
      TextView tvCircleEntityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleEntityName == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // The result is cast to ExpandableTextView. A view of another type under this id throws
      // ClassCastException at this line rather than breaking to the missing-view report.
      id = R.id.tv_circle_title;
      ExpandableTextView tvCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle_title1;
      TextView tvCircleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_jc_msg;
      TextView tvJcMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvJcMsg == null) {
        break missingId;
      }

      id = R.id.tv_jc_status;
      TextView tvJcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJcStatus == null) {
        break missingId;
      }

      id = R.id.tv_jc_tips;
      TextView tvJcTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJcTips == null) {
        break missingId;
      }

      id = R.id.tv_jc_type;
      TextView tvJcType = ViewBindings.findChildViewById(rootView, id);
      if (tvJcType == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_lottery_tag;
      TextView tvLotteryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTag == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_news_body;
      TextView tvNewsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsBody == null) {
        break missingId;
      }

      // Cast to ExpandableTextView, as with tvCircleTitle. A plain TextView under this id would
      // fail here with ClassCastException.
      id = R.id.tv_news_title;
      ExpandableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_aname;
      TextView tvNoteAname = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAname == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_hname;
      TextView tvNoteHname = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHname == null) {
        break missingId;
      }

      id = R.id.tv_note_leaguename;
      TextView tvNoteLeaguename = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLeaguename == null) {
        break missingId;
      }

      id = R.id.tv_note_matchtime;
      TextView tvNoteMatchtime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteMatchtime == null) {
        break missingId;
      }

      id = R.id.tv_note_price;
      TextView tvNotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePrice == null) {
        break missingId;
      }

      // The last of the three ExpandableTextView lookups.
      id = R.id.tv_note_title;
      ExpandableTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_ygrs;
      TextView tvNoteYgrs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteYgrs == null) {
        break missingId;
      }

      id = R.id.tv_note_yj;
      TextView tvNoteYj = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteYj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sfc_msg;
      TextView tvSfcMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcMsg == null) {
        break missingId;
      }

      id = R.id.tv_sfc_status;
      TextView tvSfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcStatus == null) {
        break missingId;
      }

      id = R.id.tv_sfc_tips;
      TextView tvSfcTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcTips == null) {
        break missingId;
      }

      id = R.id.tv_sfc_type;
      TextView tvSfcType = ViewBindings.findChildViewById(rootView, id);
      if (tvSfcType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weibo_title;
      TextView tvWeiboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboTitle == null) {
        break missingId;
      }

      // The container lookups follow. Each vg id is cast to ConstraintLayout, except vg_note.
      id = R.id.vg_circle;
      ConstraintLayout vgCircle = ViewBindings.findChildViewById(rootView, id);
      if (vgCircle == null) {
        break missingId;
      }

      id = R.id.vg_circle_note;
      ConstraintLayout vgCircleNote = ViewBindings.findChildViewById(rootView, id);
      if (vgCircleNote == null) {
        break missingId;
      }

      id = R.id.vg_circle_note_title;
      ConstraintLayout vgCircleNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgCircleNoteTitle == null) {
        break missingId;
      }

      id = R.id.vg_comment;
      ConstraintLayout vgComment = ViewBindings.findChildViewById(rootView, id);
      if (vgComment == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_forward;
      ConstraintLayout vgForward = ViewBindings.findChildViewById(rootView, id);
      if (vgForward == null) {
        break missingId;
      }

      id = R.id.vg_like;
      ConstraintLayout vgLike = ViewBindings.findChildViewById(rootView, id);
      if (vgLike == null) {
        break missingId;
      }

      // Cast to LinearLayout. A ConstraintLayout under this id would throw ClassCastException
      // here.
      id = R.id.vg_note;
      LinearLayout vgNote = ViewBindings.findChildViewById(rootView, id);
      if (vgNote == null) {
        break missingId;
      }

      id = R.id.vg_pic_or_note;
      ConstraintLayout vgPicOrNote = ViewBindings.findChildViewById(rootView, id);
      if (vgPicOrNote == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means all 89 children were found with matching
      // types.
      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found. A root that is not a LinearLayout
      // therefore throws ClassCastException here, and only when no child is missing.
      return new ItemCircleLayoutBinding((LinearLayout) rootView, imgCircleEntityK, imgCircleK,
          imgCirclePic, imgCircleShow, imgNoteBzt, imgPrice, ivAvatar, ivExpertFlag, ivLike,
          ivOperate, ivPrice, ivPromotion, llBeidanBg, llCircleBodyEntity, llCircleEntity,
          llCircleNews, llCirclePic, llCirclePrice, llCircleTitle, llCircleWeibo, llEntityBeidan,
          llEntityJc, llEntityNote, llEntitySfc, llEntityUser, llJcBg, llSfcBg, recyclerCirclePic,
          recyclerViewBadge, recyclerViewBadgeNote, recyclerViewPic, recyclerViewTopic,
          recyclerWeiboPic, tvAwayName, tvBeidanMsg, tvBeidanStatus, tvBeidanTips, tvBeidanType,
          tvBuy, tvCircle, tvCircleDate, tvCircleEntityDate, tvCircleEntityHide, tvCircleEntityName,
          tvCircleName, tvCircleTitle, tvCircleTitle1, tvComment, tvContent, tvForward, tvHomeName,
          tvJcMsg, tvJcStatus, tvJcTips, tvJcType, tvLeague, tvLike, tvLotteryTag, tvMatchCount,
          tvMatchTime, tvNewsBody, tvNewsTitle, tvNoteAname, tvNoteContent, tvNoteHname,
          tvNoteLeaguename, tvNoteMatchtime, tvNotePrice, tvNoteTitle, tvNoteYgrs, tvNoteYj, tvPrice,
          tvSfcMsg, tvSfcStatus, tvSfcTips, tvSfcType, tvTime, tvUserName, tvWeiboTitle, vgCircle,
          vgCircleNote, vgCircleNoteTitle, vgComment, vgContent, vgForward, vgLike, vgNote,
          vgPicOrNote, vgTitle);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry. For example, if
    // tv_buy is absent and every id checked before it exists, id was last set to R.id.tv_buy, the
    // break after its lookup jumps here, and the name ends in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, with the resource name appended. With
    // the tv_buy example, the message reads "Missing required view with ID: " followed by that
    // package:id/tv_buy name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
