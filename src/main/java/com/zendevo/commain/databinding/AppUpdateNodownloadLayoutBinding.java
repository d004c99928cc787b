/*
 * Binds the app_update_nodownload_layout tree: a RelativeLayout root and eight children, including
 * three description texts, a title, a bottom text, a dialog LinearLayout, a close ImageView and an
 * update Button. inflate creates the tree and hands its root to bind. bind resolves each child by
 * id below that root and passes them all to the constructor, which fills final fields. Compared
 * with AppUpdateLayoutBinding it shares the dialog, title, bottomText and updateButton fields. It
 * has no progress bar or DownloadApkGifView, and adds dialogClose and the description views.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class AppUpdateNodownloadLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView descriptionBottom;

  @NonNull
  public final TextView descriptionContent;

  @NonNull
  public final TextView descriptionTop;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateButton;

  /**
   * Takes the views as given with no check; a caller building one by hand must supply views from
   * the same tree, which bind otherwise ensures.
   */
  public AppUpdateNodownloadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomText, @NonNull TextView descriptionBottom,
      @NonNull TextView descriptionContent, @NonNull TextView descriptionTop,
      @NonNull LinearLayout dialog, @NonNull ImageView dialogClose, @NonNull TextView title,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.descriptionBottom = descriptionBottom;
    this.descriptionContent = descriptionContent;
    this.descriptionTop = descriptionTop;
    this.dialog = dialog;
    this.dialogClose = dialogClose;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateNodownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add getRoot() to a container itself, since nothing is attached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateNodownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, which always gets false.
    View root = inflater.inflate(R.layout.app_update_nodownload_layout, parent, false);
    // When the flag is true the root is added here; a null parent then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bottom_text to update_button and the first null ends the search. For example,
   * a tree missing both description_top and dialog_close reports description_top.
   */
  @NonNull
  public static AppUpdateNodownloadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.description_bottom;
      TextView descriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottom == null) {
        break missingId;
      }

      id = R.id.description_content;
      TextView descriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContent == null) {
        break missingId;
      }

      id = R.id.description_top;
      TextView descriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTop == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AppUpdateNodownloadLayoutBinding((RelativeLayout) rootView, bottomText,
          descriptionBottom, descriptionContent, descriptionTop, dialog, dialogClose, title,
          updateButton);
    }
    // Turning a missing child into an immediate NullPointerException that names its id means no
    // field of a returned binding is ever null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
