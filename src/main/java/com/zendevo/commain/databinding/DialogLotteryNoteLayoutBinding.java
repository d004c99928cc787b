/*
 * Binds the dialog_lottery_note_layout layout, whose root is a LinearLayout holding a FrameLayout,
 * a RecyclerView, a SmartRefreshLayout and a title TextView. The static inflate methods create the
 * views and pass the root to bind. bind resolves each child by id in turn and either returns a
 * fully populated binding or throws, naming the first id it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogLotteryNoteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout lotteryFrame;

  @NonNull
  public final RecyclerView lotteryRecycler;

  /**
   * A SmartRefreshLayout from the SmartRefresh library; it is resolved by id like every other
   * child and gets no special handling here.
   */
  @NonNull
  public final SmartRefreshLayout lotterySmartRefresh;

  @NonNull
  public final TextView lotteryTitleView;

  public DialogLotteryNoteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lotteryFrame, @NonNull RecyclerView lotteryRecycler,
      @NonNull SmartRefreshLayout lotterySmartRefresh, @NonNull TextView lotteryTitleView) {
    this.rootView = rootView;
    this.lotteryFrame = lotteryFrame;
    this.lotteryRecycler = lotteryRecycler;
    this.lotterySmartRefresh = lotterySmartRefresh;
    this.lotteryTitleView = lotteryTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build layout params for the
    // root without adding it; adding happens one step later only when requested.
    View root = inflater.inflate(R.layout.dialog_lottery_note_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryNoteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order of lookup: frame_lottery, recycler_lottery, smart_lottery, tv_lottery_title. Each
      // step overwrites id before searching, so at the break id is exactly the first absent view.
      id = R.id.frame_lottery;
      FrameLayout lotteryFrame = ViewBindings.findChildViewById(rootView, id);
      if (lotteryFrame == null) {
        break missingId;
      }

      id = R.id.recycler_lottery;
      RecyclerView lotteryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lotteryRecycler == null) {
        break missingId;
      }

      id = R.id.smart_lottery;
      SmartRefreshLayout lotterySmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lotterySmartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_lottery_title;
      TextView lotteryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitleView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new DialogLotteryNoteLayoutBinding((LinearLayout) rootView, lotteryFrame,
          lotteryRecycler, lotterySmartRefresh, lotteryTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resolved resource name, so a mismatched layout shows which
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
