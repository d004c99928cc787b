/*
 * Connects the activity_post_attitude layout to thirty-one typed view fields plus its LinearLayout
 * root. inflate builds the tree from that layout, optionally attaches it to a parent, and passes
 * the root to bind. bind resolves each view by id, in alphabetical order of the ids, and calls the
 * constructor only when none is missing; otherwise it throws with the resource name of the first
 * absent id. The fields are final, so a binding always refers to the views of the one tree it was
 * built from.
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
 * Every field is public, final and non-null once bind returns, so callers use the views directly,
 * with no further lookups or null checks.
 */
public final class ActivityPostAttitudeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only EditText here; its id is the bare name content, and because that sorts first, bind
   * looks it up before any other view.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final FrameLayout frameDeclareBtn;

  @NonNull
  public final FrameLayout frameDeclarePay;

  @NonNull
  public final ImageView imgDeclareBack;

  @NonNull
  public final ImageView imgDeclareBaomi;

  @NonNull
  public final ImageView imgDeclareBlack;

  @NonNull
  public final ImageView imgDeclareBlue;

  @NonNull
  public final ImageView imgDeclareBold;

  @NonNull
  public final ImageView imgDeclareGreen;

  @NonNull
  public final ImageView imgDeclarePay;

  @NonNull
  public final ImageView imgDeclarePhoto;

  @NonNull
  public final ImageView imgDeclareRed;

  @NonNull
  public final ImageView imgDeclareWordClose;

  @NonNull
  public final ImageView imgDeclareYellow;

  @NonNull
  public final ImageView imgPosShowandhide;

  @NonNull
  public final LinearLayout llDeclareBaomi;

  @NonNull
  public final LinearLayout llDeclareFfxx;

  /**
   * Typed as FrameLayout even though its name starts with ll, matching the type bind requests for
   * ll_declare_word; code that assigns it to a LinearLayout variable will not compile.
   */
  @NonNull
  public final FrameLayout llDeclareWord;

  @NonNull
  public final LinearLayout llPosTop;

  @NonNull
  public final LinearLayout llTopTipsShow;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; that is left to the code
   * holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerDeclareMoney;

  @NonNull
  public final RecyclerView recyclerDeclareTop;

  @NonNull
  public final TextView tvDeclareBaomi;

  @NonNull
  public final TextView tvDeclareConfirm;

  @NonNull
  public final TextView tvDeclareEdit;

  @NonNull
  public final TextView tvDeclareNum;

  @NonNull
  public final TextView tvDeclarePay;

  @NonNull
  public final TextView tvDeclarePriceDesc;

  @NonNull
  public final TextView tvDeclareSaving;

  @NonNull
  public final TextView tvDeclareXieyi;

  @NonNull
  public final TextView tvDeclareZhuanjia;

  /**
   * Takes the root and all thirty-one views in field order and only stores them; that they share
   * one tree comes from bind finding them all under the same root.
   */
  public ActivityPostAttitudeBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull FrameLayout frameDeclareBtn, @NonNull FrameLayout frameDeclarePay,
      @NonNull ImageView imgDeclareBack, @NonNull ImageView imgDeclareBaomi,
      @NonNull ImageView imgDeclareBlack, @NonNull ImageView imgDeclareBlue,
      @NonNull ImageView imgDeclareBold, @NonNull ImageView imgDeclareGreen,
      @NonNull ImageView imgDeclarePay, @NonNull ImageView imgDeclarePhoto,
      @NonNull ImageView imgDeclareRed, @NonNull ImageView imgDeclareWordClose,
      @NonNull ImageView imgDeclareYellow, @NonNull ImageView imgPosShowandhide,
      @NonNull LinearLayout llDeclareBaomi, @NonNull LinearLayout llDeclareFfxx,
      @NonNull FrameLayout llDeclareWord, @NonNull LinearLayout llPosTop,
      @NonNull LinearLayout llTopTipsShow, @NonNull RecyclerView recyclerDeclareMoney,
      @NonNull RecyclerView recyclerDeclareTop, @NonNull TextView tvDeclareBaomi,
      @NonNull TextView tvDeclareConfirm, @NonNull TextView tvDeclareEdit,
      @NonNull TextView tvDeclareNum, @NonNull TextView tvDeclarePay,
      @NonNull TextView tvDeclarePriceDesc, @NonNull TextView tvDeclareSaving,
      @NonNull TextView tvDeclareXieyi, @NonNull TextView tvDeclareZhuanjia) {
    this.rootView = rootView;
    this.content = content;
    this.frameDeclareBtn = frameDeclareBtn;
    this.frameDeclarePay = frameDeclarePay;
    this.imgDeclareBack = imgDeclareBack;
    this.imgDeclareBaomi = imgDeclareBaomi;
    this.imgDeclareBlack = imgDeclareBlack;
    this.imgDeclareBlue = imgDeclareBlue;
    this.imgDeclareBold = imgDeclareBold;
    this.imgDeclareGreen = imgDeclareGreen;
    this.imgDeclarePay = imgDeclarePay;
    this.imgDeclarePhoto = imgDeclarePhoto;
    this.imgDeclareRed = imgDeclareRed;
    this.imgDeclareWordClose = imgDeclareWordClose;
    this.imgDeclareYellow = imgDeclareYellow;
    this.imgPosShowandhide = imgPosShowandhide;
    this.llDeclareBaomi = llDeclareBaomi;
    this.llDeclareFfxx = llDeclareFfxx;
    this.llDeclareWord = llDeclareWord;
    this.llPosTop = llPosTop;
    this.llTopTipsShow = llTopTipsShow;
    this.recyclerDeclareMoney = recyclerDeclareMoney;
    this.recyclerDeclareTop = recyclerDeclareTop;
    this.tvDeclareBaomi = tvDeclareBaomi;
    this.tvDeclareConfirm = tvDeclareConfirm;
    this.tvDeclareEdit = tvDeclareEdit;
    this.tvDeclareNum = tvDeclareNum;
    this.tvDeclarePay = tvDeclarePay;
    this.tvDeclarePriceDesc = tvDeclarePriceDesc;
    this.tvDeclareSaving = tvDeclareSaving;
    this.tvDeclareXieyi = tvDeclareXieyi;
    this.tvDeclareZhuanjia = tvDeclareZhuanjia;
  }

  /**
   * Returns the root as the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is detached, and its layout_ attributes are not turned into
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivityPostAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater still uses parent to create matching LayoutParams while
    // the explicit addView below does the attaching; with attachToParent true and a null parent,
    // that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_post_attitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAttitudeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // Each null lookup breaks out of this block, and the block can end normally only by returning
    // the finished binding, so reaching the lines after it always means a view was missing.
    missingId: {
      id = R.id.content;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // but another class throws ClassCastException rather than breaking out.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frame_declare_btn;
      FrameLayout frameDeclareBtn = ViewBindings.findChildViewById(rootView, id);
      if (frameDeclareBtn == null) {
        break missingId;
      }

      id = R.id.frame_declare_pay;
      FrameLayout frameDeclarePay = ViewBindings.findChildViewById(rootView, id);
      if (frameDeclarePay == null) {
        break missingId;
      }

      id = R.id.img_declare_back;
      ImageView imgDeclareBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareBack == null) {
        break missingId;
      }

      id = R.id.img_declare_baomi;
      ImageView imgDeclareBaomi = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareBaomi == null) {
        break missingId;
      }

      id = R.id.img_declare_black;
      ImageView imgDeclareBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareBlack == null) {
        break missingId;
      }

      id = R.id.img_declare_blue;
      ImageView imgDeclareBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareBlue == null) {
        break missingId;
      }

      id = R.id.img_declare_bold;
      ImageView imgDeclareBold = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareBold == null) {
        break missingId;
      }

      id = R.id.img_declare_green;
      ImageView imgDeclareGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareGreen == null) {
        break missingId;
      }

      id = R.id.img_declare_pay;
      ImageView imgDeclarePay = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclarePay == null) {
        break missingId;
      }

      id = R.id.img_declare_photo;
      ImageView imgDeclarePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclarePhoto == null) {
        break missingId;
      }

      id = R.id.img_declare_red;
      ImageView imgDeclareRed = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareRed == null) {
        break missingId;
      }

      id = R.id.img_declare_word_close;
      ImageView imgDeclareWordClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareWordClose == null) {
        break missingId;
      }

      id = R.id.img_declare_yellow;
      ImageView imgDeclareYellow = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareYellow == null) {
        break missingId;
      }

      id = R.id.img_pos_showandhide;
      ImageView imgPosShowandhide = ViewBindings.findChildViewById(rootView, id);
      if (imgPosShowandhide == null) {
        break missingId;
      }

      id = R.id.ll_declare_baomi;
      LinearLayout llDeclareBaomi = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareBaomi == null) {
        break missingId;
      }

      id = R.id.ll_declare_ffxx;
      LinearLayout llDeclareFfxx = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareFfxx == null) {
        break missingId;
      }

      id = R.id.ll_declare_word;
      FrameLayout llDeclareWord = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareWord == null) {
        break missingId;
      }

      id = R.id.ll_pos_top;
      LinearLayout llPosTop = ViewBindings.findChildViewById(rootView, id);
      if (llPosTop == null) {
        break missingId;
      }

      id = R.id.ll_top_tips_show;
      LinearLayout llTopTipsShow = ViewBindings.findChildViewById(rootView, id);
      if (llTopTipsShow == null) {
        break missingId;
      }

      id = R.id.recycler_declare_money;
      RecyclerView recyclerDeclareMoney = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeclareMoney == null) {
        break missingId;
      }

      id = R.id.recycler_declare_top;
      RecyclerView recyclerDeclareTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeclareTop == null) {
        break missingId;
      }

      id = R.id.tv_declare_baomi;
      TextView tvDeclareBaomi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareBaomi == null) {
        break missingId;
      }

      // Because ids are tried alphabetically, a layout missing both tv_declare_confirm and
      // tv_declare_edit reports only tv_declare_confirm; the second gap shows up only once the
      // first is restored.
      id = R.id.tv_declare_confirm;
      TextView tvDeclareConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareConfirm == null) {
        break missingId;
      }

      id = R.id.tv_declare_edit;
      TextView tvDeclareEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareEdit == null) {
        break missingId;
      }

      id = R.id.tv_declare_num;
      TextView tvDeclareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareNum == null) {
        break missingId;
      }

      id = R.id.tv_declare_pay;
      TextView tvDeclarePay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarePay == null) {
        break missingId;
      }

      id = R.id.tv_declare_price_desc;
      TextView tvDeclarePriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarePriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_declare_saving;
      TextView tvDeclareSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareSaving == null) {
        break missingId;
      }

      id = R.id.tv_declare_xieyi;
      TextView tvDeclareXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareXieyi == null) {
        break missingId;
      }

      id = R.id.tv_declare_zhuanjia;
      TextView tvDeclareZhuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareZhuanjia == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed; rootView is cast to LinearLayout last,
      // so a root of another type fails with ClassCastException even though every child was found.
      return new ActivityPostAttitudeBinding((LinearLayout) rootView, content, frameDeclareBtn,
          frameDeclarePay, imgDeclareBack, imgDeclareBaomi, imgDeclareBlack, imgDeclareBlue,
          imgDeclareBold, imgDeclareGreen, imgDeclarePay, imgDeclarePhoto, imgDeclareRed,
          imgDeclareWordClose, imgDeclareYellow, imgPosShowandhide, llDeclareBaomi, llDeclareFfxx,
          llDeclareWord, llPosTop, llTopTipsShow, recyclerDeclareMoney, recyclerDeclareTop,
          tvDeclareBaomi, tvDeclareConfirm, tvDeclareEdit, tvDeclareNum, tvDeclarePay,
          tvDeclarePriceDesc, tvDeclareSaving, tvDeclareXieyi, tvDeclareZhuanjia);
    }
    // Turns the numeric id into a name such as "com.zendevo.commain:id/tv_declare_zhuanjia", so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as an exception from bind or inflate, never as a binding
    // that holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
