/*
 * Binds the activity_changename layout to an edit text, two image views and four text views. The
 * inflate methods build the tree and hand its root to bind; bind looks up the seven children by id
 * in a fixed order, throws NullPointerException with the resource name of the first absent one,
 * and otherwise passes all of them with the root to the constructor, which only stores them in
 * final fields.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityChangenameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvChangnameName and etChangnameName are separate views with separate ids, tv_changname_name
   * and et_changname_name, and bind requires both.
   */
  @NonNull
  public final EditText etChangnameName;

  @NonNull
  public final ImageView imgChangenameBack;

  @NonNull
  public final ImageView imgChangenameClear;

  @NonNull
  public final TextView tvChangenameConfirm;

  @NonNull
  public final TextView tvChangenameTitle;

  @NonNull
  public final TextView tvChangnameName;

  @NonNull
  public final TextView tvChangnameTips;

  /**
   * Takes the views in the order bind finds them; nothing here checks for null, so only objects
   * built through bind are sure to have every view.
   */
  public ActivityChangenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangnameName, @NonNull ImageView imgChangenameBack,
      @NonNull ImageView imgChangenameClear, @NonNull TextView tvChangenameConfirm,
      @NonNull TextView tvChangenameTitle, @NonNull TextView tvChangnameName,
      @NonNull TextView tvChangnameTips) {
    this.rootView = rootView;
    this.etChangnameName = etChangnameName;
    this.imgChangenameBack = imgChangenameBack;
    this.imgChangenameClear = imgChangenameClear;
    this.tvChangenameConfirm = tvChangenameConfirm;
    this.tvChangenameTitle = tvChangenameTitle;
    this.tvChangnameName = tvChangnameName;
    this.tvChangnameTips = tvChangnameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, which bind needs to search
    // and cast; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_changename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The edit text is looked up first; if it is absent, the exception names et_changname_name
      // and none of the other six views are searched.
      id = R.id.et_changname_name;
      EditText etChangnameName = ViewBindings.findChildViewById(rootView, id);
      if (etChangnameName == null) {
        break missingId;
      }

      id = R.id.img_changename_back;
      ImageView imgChangenameBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChangenameBack == null) {
        break missingId;
      }

      id = R.id.img_changename_clear;
      ImageView imgChangenameClear = ViewBindings.findChildViewById(rootView, id);
      if (imgChangenameClear == null) {
        break missingId;
      }

      id = R.id.tv_changename_confirm;
      TextView tvChangenameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvChangenameConfirm == null) {
        break missingId;
      }

      id = R.id.tv_changename_title;
      TextView tvChangenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangenameTitle == null) {
        break missingId;
      }

      id = R.id.tv_changname_name;
      TextView tvChangnameName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangnameName == null) {
        break missingId;
      }

      id = R.id.tv_changname_tips;
      TextView tvChangnameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChangnameTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all seven
      // lookups.
      return new ActivityChangenameBinding((LinearLayout) rootView, etChangnameName,
          imgChangenameBack, imgChangenameClear, tvChangenameConfirm, tvChangenameTitle,
          tvChangnameName, tvChangnameTips);
    }
    // id holds the first absent view's id here, for example R.id.tv_changname_tips when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
