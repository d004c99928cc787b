/*
 * Gives typed access to the item_push_order_soccer_mix_score layout: a title, an odds text and the
 * root layout. Both inflate overloads funnel into bind, which also accepts a root inflated
 * elsewhere. bind fails with the missing view's resource name when either text view cannot be
 * found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPushOrderSoccerMixScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the root view itself and is never found by a separate lookup, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  public ItemPushOrderSoccerMixScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOdds, @NonNull TextView tvTitle, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.tvOdds = tvOdds;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushOrderSoccerMixScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushOrderSoccerMixScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment can be skipped or done manually. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_push_order_soccer_mix_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushOrderSoccerMixScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return, and id keeps the value it had when the lookup
    // failed.
    missingId: {
      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root serves both this field and rootView. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout vgContent = (ConstraintLayout) rootView;

      return new ItemPushOrderSoccerMixScoreBinding((ConstraintLayout) rootView, tvOdds, tvTitle,
          vgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when tv_title alone is missing, the text ends with a name like package:id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
