/*
 * Wraps the item_recommend_child layout, giving typed fields for an image, eight text views and
 * four nested ConstraintLayout groups. inflate builds the view tree and passes its root to bind,
 * and callers may also call bind on a root they already hold. bind resolves thirteen children in a
 * fixed order and throws on the first id it cannot find. As a result, every field of a returned
 * binding is non-null. No behaviour lives here beyond holding the references.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemRecommendChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mannerImage;

  @NonNull
  public final TextView awayNameText;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final TextView drawOddsText;

  @NonNull
  public final TextView homeNameText;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final TextView loseOddsText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView winOddsText;

  /**
   * The four groups below are found by id among the root's descendants, unlike the root, which is
   * taken as given.
   */
  @NonNull
  public final ConstraintLayout drawLayout;

  @NonNull
  public final ConstraintLayout loseLayout;

  @NonNull
  public final ConstraintLayout mannerLayout;

  @NonNull
  public final ConstraintLayout winLayout;

  /**
   * bind calls this constructor positionally. Most parameters share the TextView or
   * ConstraintLayout type, so a reordering would swap views without any compile error.
   */
  public ItemRecommendChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mannerImage, @NonNull TextView awayNameText, @NonNull TextView drawText,
      @NonNull TextView drawOddsText, @NonNull TextView homeNameText, @NonNull TextView leagueText,
      @NonNull TextView loseOddsText, @NonNull TextView startTimeText,
      @NonNull TextView winOddsText, @NonNull ConstraintLayout drawLayout,
      @NonNull ConstraintLayout loseLayout, @NonNull ConstraintLayout mannerLayout,
      @NonNull ConstraintLayout winLayout) {
    this.rootView = rootView;
    this.mannerImage = mannerImage;
    this.awayNameText = awayNameText;
    this.drawText = drawText;
    this.drawOddsText = drawOddsText;
    this.homeNameText = homeNameText;
    this.leagueText = leagueText;
    this.loseOddsText = loseOddsText;
    this.startTimeText = startTimeText;
    this.winOddsText = winOddsText;
    this.drawLayout = drawLayout;
    this.loseLayout = loseLayout;
    this.mannerLayout = mannerLayout;
    this.winLayout = winLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the parent only contributes layout params.
    // Attachment is a separate, optional step.
    View root = inflater.inflate(R.layout.item_recommend_child, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because there is nothing to add the
      // root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendChildBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id first. A break therefore leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_manner;
      // ViewBindings.findChildViewById checks the root's children and their descendants but not
      // the root itself, and returns null on a miss.
      ImageView mannerImage = ViewBindings.findChildViewById(rootView, id);
      if (mannerImage == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.tv_draw_odds;
      TextView drawOddsText = ViewBindings.findChildViewById(rootView, id);
      if (drawOddsText == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView leagueText = ViewBindings.findChildViewById(rootView, id);
      if (leagueText == null) {
        break missingId;
      }

      id = R.id.tv_lose_odds;
      TextView loseOddsText = ViewBindings.findChildViewById(rootView, id);
      if (loseOddsText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_win_odds;
      TextView winOddsText = ViewBindings.findChildViewById(rootView, id);
      if (winOddsText == null) {
        break missingId;
      }

      id = R.id.vg_draw;
      ConstraintLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.vg_lose;
      ConstraintLayout loseLayout = ViewBindings.findChildViewById(rootView, id);
      if (loseLayout == null) {
        break missingId;
      }

      id = R.id.vg_manner;
      ConstraintLayout mannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mannerLayout == null) {
        break missingId;
      }

      id = R.id.vg_win;
      ConstraintLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout, before any binding is built.
      return new ItemRecommendChildBinding((ConstraintLayout) rootView, mannerImage, awayNameText,
          drawText, drawOddsText, homeNameText, leagueText, loseOddsText, startTimeText,
          winOddsText, drawLayout, loseLayout, mannerLayout, winLayout);
    }
    // Example: if the first nine lookups succeed but vg_draw is absent, id is R.id.vg_draw.
    // getResourceName returns a name of the form package:id/vg_draw, which completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
