/*
 * Binds the privacy_dialog_layout resource to an object with typed final fields. Its
 * RelativeLayout root holds a LinearLayout, an agree button, and title, content and disagree text
 * views. The inflate overloads create the tree and call bind, which finds the five children by id
 * and fails on the first missing id. getRoot returns a RelativeLayout, and bind casts the root to
 * that type.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class PrivacyDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.btn_agree. Several field names here differ from their ids: contentText comes
   * from R.id.content, dialogLayout from R.id.dialog and titleText from R.id.title.
   */
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDisagree;

  public PrivacyDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreeButton, @NonNull TextView contentText,
      @NonNull LinearLayout dialogLayout, @NonNull TextView titleText,
      @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.dialogLayout = dialogLayout;
    this.titleText = titleText;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it;
    // addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.privacy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // This lookup uses the app's own R.id.content from com.zendevo.architecture.R, not
      // android.R.
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      return new PrivacyDialogLayoutBinding((RelativeLayout) rootView, agreeButton, contentText,
          dialogLayout, titleText, tvDisagree);
    }
    // A tree missing tv_disagree passes the four earlier checks and ends here with id set to
    // tv_disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
