/*
 * Binds the activity_boundbank layout to one image view and six text views held in final fields.
 * Inflation runs from inflate to bind to the constructor: inflate builds the tree, bind looks each
 * child up by id in a fixed order below the root and stops at the first one it can't find, and the
 * constructor only stores what bind found. getRoot returns the view bind received, cast to
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityBoundbankBinding implements ViewBinding {
  /**
   * Set from the view given to bind; if that view is not a LinearLayout, the cast in bind throws
   * ClassCastException after every child lookup has already succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBankBack;

  @NonNull
  public final TextView tvBankBankname;

  @NonNull
  public final TextView tvBankCardno;

  @NonNull
  public final TextView tvBankChange;

  @NonNull
  public final TextView tvBankMan;

  @NonNull
  public final TextView tvBankPhone;

  @NonNull
  public final TextView tvBankSfz;

  public ActivityBoundbankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBankBack, @NonNull TextView tvBankBankname,
      @NonNull TextView tvBankCardno, @NonNull TextView tvBankChange, @NonNull TextView tvBankMan,
      @NonNull TextView tvBankPhone, @NonNull TextView tvBankSfz) {
    this.rootView = rootView;
    this.imgBankBack = imgBankBack;
    this.tvBankBankname = tvBankBankname;
    this.tvBankCardno = tvBankCardno;
    this.tvBankChange = tvBankChange;
    this.tvBankMan = tvBankMan;
    this.tvBankPhone = tvBankPhone;
    this.tvBankSfz = tvBankSfz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoundbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoundbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the view returned is the layout root, which bind needs;
    // attaching happens below instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_boundbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoundbankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and only until one fails: with tv_bank_man absent, the first
      // four succeed, id is left at R.id.tv_bank_man, and tv_bank_phone and tv_bank_sfz are never
      // searched.
      id = R.id.img_bank_back;
      ImageView imgBankBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBankBack == null) {
        break missingId;
      }

      id = R.id.tv_bank_bankname;
      TextView tvBankBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBankname == null) {
        break missingId;
      }

      id = R.id.tv_bank_cardno;
      TextView tvBankCardno = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardno == null) {
        break missingId;
      }

      id = R.id.tv_bank_change;
      TextView tvBankChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBankChange == null) {
        break missingId;
      }

      id = R.id.tv_bank_man;
      TextView tvBankMan = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMan == null) {
        break missingId;
      }

      id = R.id.tv_bank_phone;
      TextView tvBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPhone == null) {
        break missingId;
      }

      id = R.id.tv_bank_sfz;
      TextView tvBankSfz = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSfz == null) {
        break missingId;
      }

      return new ActivityBoundbankBinding((LinearLayout) rootView, imgBankBack, tvBankBankname,
          tvBankCardno, tvBankChange, tvBankMan, tvBankPhone, tvBankSfz);
    }
    // Converts the stored id to its resource name for the message; the exception thrown is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
