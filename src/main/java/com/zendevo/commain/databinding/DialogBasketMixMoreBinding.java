/*
 * Gives typed references to the views of the dialog_basket_mix_more layout: a title, away and home
 * ConstraintLayouts each paired with two TextViews, a not-on-sale text, a list, and cancel and
 * confirm texts. bind looks them up in that order, away group before home group, and builds the
 * instance only when all eleven exist. Otherwise it throws with the first missing id's name. The
 * inflate overloads create the tree first and then defer to bind.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views with ids in dialog_basket_mix_more.
 */
public final class DialogBasketMixMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found directly under rootView like tvAwayWin and tvAwayWinOdds. The binding keeps all three as
   * separate fields and does not check that the texts sit inside this group.
   */
  @NonNull
  public final ConstraintLayout vgAwayWin;

  @NonNull
  public final TextView tvAwayWin;

  @NonNull
  public final TextView tvAwayWinOdds;

  @NonNull
  public final ConstraintLayout vgHomeWin;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvHomeWinOdds;

  @NonNull
  public final TextView tvNotSale;

  /**
   * Found only; its adapter is set by the caller.
   */
  @NonNull
  public final RecyclerView rvWs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Ten of the eleven view parameters are TextView or ConstraintLayout in alternating runs, so
   * bind's call must keep this exact order; a swap still compiles.
   */
  public DialogBasketMixMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ConstraintLayout vgAwayWin, @NonNull TextView tvAwayWin, @NonNull TextView tvAwayWinOdds, @NonNull ConstraintLayout vgHomeWin, @NonNull TextView tvHomeWin, @NonNull TextView tvHomeWinOdds, @NonNull TextView tvNotSale, @NonNull RecyclerView rvWs, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vgAwayWin = vgAwayWin;
    this.tvAwayWin = tvAwayWin;
    this.tvAwayWinOdds = tvAwayWinOdds;
    this.vgHomeWin = vgHomeWin;
    this.tvHomeWin = tvHomeWin;
    this.tvHomeWinOdds = tvHomeWinOdds;
    this.tvNotSale = tvNotSale;
    this.rvWs = rvWs;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasketMixMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasketMixMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The root is added with addView after inflating,
    // so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_basket_mix_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasketMixMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup so the block can exit with the failing one; a successful
    // run returns from inside the block.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_away_win;
      ConstraintLayout vgAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_away_win;
      TextView tvAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_away_win_odds;
      TextView tvAwayWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWinOdds == null) {
        break missingId;
      }

      id = R.id.vg_home_win;
      // The home group is checked after the three away views, so if both groups are missing the
      // message names vg_away_win.
      ConstraintLayout vgHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_home_win_odds;
      TextView tvHomeWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWinOdds == null) {
        break missingId;
      }

      id = R.id.tv_not_sale;
      TextView tvNotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSale == null) {
        break missingId;
      }

      id = R.id.rv_ws;
      RecyclerView rvWs = ViewBindings.findChildViewById(rootView, id);
      if (rvWs == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after every lookup has passed.
      return new DialogBasketMixMoreBinding((LinearLayout) rootView, tvTitle, vgAwayWin, tvAwayWin, tvAwayWinOdds, vgHomeWin, tvHomeWin, tvHomeWinOdds, tvNotSale, rvWs, tvCancel, tvConfirm);
    }
    // For example, a layout without tv_confirm yields a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
