/*
 * Binds the fragment_strict layout, whose root is a SmartRefreshLayout, and exposes twenty-five
 * views besides the root field. Callers either go through inflate, which passes the new view to
 * bind, or call bind on a view they already hold. bind resolves twenty-four child ids in field
 * order and throws at the first one missing. refreshLayout is not looked up: it is the root
 * itself, so it and rootView refer to the same object in every instance bind returns. Because the
 * lookups stop at the first gap, only one missing id is reported per call.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStrictBinding implements ViewBinding {
  /**
   * Returned by getRoot as a SmartRefreshLayout, so callers get that type without casting;
   * refreshLayout holds the same instance when bind builds the object.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imgFindFirst;

  @NonNull
  public final ImageView imgFindSecond;

  @NonNull
  public final ImageView imgFindThree;

  @NonNull
  public final LinearLayout llExpertFirst;

  @NonNull
  public final LinearLayout llExpertSecond;

  @NonNull
  public final LinearLayout llExpertThree;

  @NonNull
  public final LinearLayout llStrictBottom;

  @NonNull
  public final LinearLayout llStrictRecommendAuthor;

  @NonNull
  public final RecyclerView recyclerExpert;

  @NonNull
  public final RecyclerView recyclerFindChance;

  @NonNull
  public final RecyclerView recyclerFindList;

  /**
   * Not found by id: bind assigns the root view itself to this field, so no child id is checked
   * for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFindFirstFollow;

  @NonNull
  public final TextView tvFindFirstMz;

  @NonNull
  public final TextView tvFindFirstName;

  @NonNull
  public final TextView tvFindRecordDate;

  @NonNull
  public final TextView tvFindRecordDesc;

  @NonNull
  public final TextView tvFindRecordMore;

  @NonNull
  public final TextView tvFindRecordTag;

  @NonNull
  public final TextView tvFindSecondFollow;

  @NonNull
  public final TextView tvFindSecondName;

  @NonNull
  public final TextView tvFindThreeFollow;

  @NonNull
  public final TextView tvFindThreeName;

  /**
   * vBottomStrict and vStrictEmpty are typed as plain View, so bind accepts a view of any class at
   * those two ids.
   */
  @NonNull
  public final View vBottomStrict;

  @NonNull
  public final View vStrictEmpty;

  /**
   * Stores the twenty-six arguments with no checks; bind passes the root both as rootView and as
   * refreshLayout, and a direct caller has to match that to keep the two fields the same.
   */
  public FragmentStrictBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView imgFindFirst, @NonNull ImageView imgFindSecond,
      @NonNull ImageView imgFindThree, @NonNull LinearLayout llExpertFirst,
      @NonNull LinearLayout llExpertSecond, @NonNull LinearLayout llExpertThree,
      @NonNull LinearLayout llStrictBottom, @NonNull LinearLayout llStrictRecommendAuthor,
      @NonNull RecyclerView recyclerExpert, @NonNull RecyclerView recyclerFindChance,
      @NonNull RecyclerView recyclerFindList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFindFirstFollow, @NonNull TextView tvFindFirstMz,
      @NonNull TextView tvFindFirstName, @NonNull TextView tvFindRecordDate,
      @NonNull TextView tvFindRecordDesc, @NonNull TextView tvFindRecordMore,
      @NonNull TextView tvFindRecordTag, @NonNull TextView tvFindSecondFollow,
      @NonNull TextView tvFindSecondName, @NonNull TextView tvFindThreeFollow,
      @NonNull TextView tvFindThreeName, @NonNull View vBottomStrict, @NonNull View vStrictEmpty) {
    this.rootView = rootView;
    this.imgFindFirst = imgFindFirst;
    this.imgFindSecond = imgFindSecond;
    this.imgFindThree = imgFindThree;
    this.llExpertFirst = llExpertFirst;
    this.llExpertSecond = llExpertSecond;
    this.llExpertThree = llExpertThree;
    this.llStrictBottom = llStrictBottom;
    this.llStrictRecommendAuthor = llStrictRecommendAuthor;
    this.recyclerExpert = recyclerExpert;
    this.recyclerFindChance = recyclerFindChance;
    this.recyclerFindList = recyclerFindList;
    this.refreshLayout = refreshLayout;
    this.tvFindFirstFollow = tvFindFirstFollow;
    this.tvFindFirstMz = tvFindFirstMz;
    this.tvFindFirstName = tvFindFirstName;
    this.tvFindRecordDate = tvFindRecordDate;
    this.tvFindRecordDesc = tvFindRecordDesc;
    this.tvFindRecordMore = tvFindRecordMore;
    this.tvFindRecordTag = tvFindRecordTag;
    this.tvFindSecondFollow = tvFindSecondFollow;
    this.tvFindSecondName = tvFindSecondName;
    this.tvFindThreeFollow = tvFindThreeFollow;
    this.tvFindThreeName = tvFindThreeName;
    this.vBottomStrict = vBottomStrict;
    this.vStrictEmpty = vStrictEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always receives false, so parent only provides layout params; the addView below
    // does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_strict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrictBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    // id always holds the last id tried; if every view from img_find_first to ll_strict_bottom
    // exists but ll_strict_recommend_author does not, the block is left at the eighth lookup, the
    // message names ll_strict_recommend_author, and the other sixteen ids are not checked.
    missingId: {
      id = R.id.img_find_first;
      ImageView imgFindFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFindFirst == null) {
        break missingId;
      }

      id = R.id.img_find_second;
      ImageView imgFindSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgFindSecond == null) {
        break missingId;
      }

      id = R.id.img_find_three;
      ImageView imgFindThree = ViewBindings.findChildViewById(rootView, id);
      if (imgFindThree == null) {
        break missingId;
      }

      id = R.id.ll_expert_first;
      LinearLayout llExpertFirst = ViewBindings.findChildViewById(rootView, id);
      if (llExpertFirst == null) {
        break missingId;
      }

      id = R.id.ll_expert_second;
      LinearLayout llExpertSecond = ViewBindings.findChildViewById(rootView, id);
      if (llExpertSecond == null) {
        break missingId;
      }

      id = R.id.ll_expert_three;
      LinearLayout llExpertThree = ViewBindings.findChildViewById(rootView, id);
      if (llExpertThree == null) {
        break missingId;
      }

      id = R.id.ll_strict_bottom;
      LinearLayout llStrictBottom = ViewBindings.findChildViewById(rootView, id);
      if (llStrictBottom == null) {
        break missingId;
      }

      id = R.id.ll_strict_recommend_author;
      LinearLayout llStrictRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llStrictRecommendAuthor == null) {
        break missingId;
      }

      id = R.id.recycler_expert;
      RecyclerView recyclerExpert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpert == null) {
        break missingId;
      }

      id = R.id.recycler_find_chance;
      RecyclerView recyclerFindChance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFindChance == null) {
        break missingId;
      }

      id = R.id.recycler_find_list;
      RecyclerView recyclerFindList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFindList == null) {
        break missingId;
      }

      // The root is cast here, after eleven lookups, so a root that is not a SmartRefreshLayout
      // throws ClassCastException at this point even if later ids are missing; the views found so
      // far are dropped.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The text lookups resume in field order after the cast, and id is reset before each one, as
      // before.
      id = R.id.tv_find_first_follow;
      TextView tvFindFirstFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFirstFollow == null) {
        break missingId;
      }

      id = R.id.tv_find_first_mz;
      TextView tvFindFirstMz = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFirstMz == null) {
        break missingId;
      }

      id = R.id.tv_find_first_name;
      TextView tvFindFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFirstName == null) {
        break missingId;
      }

      id = R.id.tv_find_record_date;
      TextView tvFindRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_find_record_desc;
      TextView tvFindRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRecordDesc == null) {
        break missingId;
      }

      id = R.id.tv_find_record_more;
      TextView tvFindRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRecordMore == null) {
        break missingId;
      }

      id = R.id.tv_find_record_tag;
      TextView tvFindRecordTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRecordTag == null) {
        break missingId;
      }

      id = R.id.tv_find_second_follow;
      TextView tvFindSecondFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSecondFollow == null) {
        break missingId;
      }

      id = R.id.tv_find_second_name;
      TextView tvFindSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSecondName == null) {
        break missingId;
      }

      id = R.id.tv_find_three_follow;
      TextView tvFindThreeFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFindThreeFollow == null) {
        break missingId;
      }

      id = R.id.tv_find_three_name;
      TextView tvFindThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindThreeName == null) {
        break missingId;
      }

      id = R.id.v_bottom_strict;
      View vBottomStrict = ViewBindings.findChildViewById(rootView, id);
      if (vBottomStrict == null) {
        break missingId;
      }

      id = R.id.v_strict_empty;
      View vStrictEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vStrictEmpty == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the same cast already succeeded above,
      // so this one cannot fail.
      return new FragmentStrictBinding((SmartRefreshLayout) rootView, imgFindFirst, imgFindSecond,
          imgFindThree, llExpertFirst, llExpertSecond, llExpertThree, llStrictBottom,
          llStrictRecommendAuthor, recyclerExpert, recyclerFindChance, recyclerFindList,
          refreshLayout, tvFindFirstFollow, tvFindFirstMz, tvFindFirstName, tvFindRecordDate,
          tvFindRecordDesc, tvFindRecordMore, tvFindRecordTag, tvFindSecondFollow, tvFindSecondName,
          tvFindThreeFollow, tvFindThreeName, vBottomStrict, vStrictEmpty);
    }
    // Uses the id left over from the block, so the message names the first absent view in field
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
