/*
 * Wraps the app_update_layout view tree in one object: a RelativeLayout root plus eight child
 * views, among them a NumberProgressBar, a DownloadApkGifView and an update Button. Both inflate
 * overloads build the tree and pass its root to bind. bind can also be called on a tree that
 * already exists. It looks up each child by id in a fixed order and stops at the first absent one.
 * The constructor sets every field once, so a binding stays tied to the views it was built from.
 */
package com.zendevo.commain.databinding;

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

import com.zendevo.commain.R;
import com.zendevo.commain.appupdate.DownloadApkGifView;
import com.zendevo.commain.appupdate.NumberProgressBar;

public final class AppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backgroundDownload;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final DownloadApkGifView downloadApkGif;

  @NonNull
  public final NumberProgressBar numberProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateDescription;

  /**
   * Stores the given views as they are, with no lookup or null check; only bind guarantees that
   * all of them come from one tree.
   */
  public AppUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backgroundDownload, @NonNull TextView bottomText,
      @NonNull LinearLayout dialog, @NonNull DownloadApkGifView downloadApkGif,
      @NonNull NumberProgressBar numberProgress, @NonNull TextView title,
      @NonNull Button updateButton, @NonNull TextView updateDescription) {
    this.rootView = rootView;
    this.backgroundDownload = backgroundDownload;
    this.bottomText = bottomText;
    this.dialog = dialog;
    this.downloadApkGif = downloadApkGif;
    this.numberProgress = numberProgress;
    this.title = title;
    this.updateButton = updateButton;
    this.updateDescription = updateDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because the inflater is never told to
    // attach.
    View root = inflater.inflate(R.layout.app_update_layout, parent, false);
    // Attaching happens afterwards through addView, so a true flag needs a non-null parent or this
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids from background_download through updateDescription in that order, so when
   * several views are absent only the first is reported. For example, a tree lacking both
   * bottom_text and title fails on bottom_text.
   */
  @NonNull
  public static AppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background_download;
      TextView backgroundDownload = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDownload == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.download_apk_gif;
      DownloadApkGifView downloadApkGif = ViewBindings.findChildViewById(rootView, id);
      if (downloadApkGif == null) {
        break missingId;
      }

      id = R.id.number_progress;
      NumberProgressBar numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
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

      id = R.id.updateDescription;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new AppUpdateLayoutBinding((RelativeLayout) rootView, backgroundDownload, bottomText,
          dialog, downloadApkGif, numberProgress, title, updateButton, updateDescription);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name, such as one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
