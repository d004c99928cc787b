/*
 * Wraps the basic_toolbar_layout views, whose root is a Toolbar. bind checks the rl_toolbar
 * container first, then takes the toolbar from the root itself. It then checks the back button,
 * subtitle text, subtitle image and title. The finished holder exposes the toolbar twice, as root
 * and as toolbar, and both refer to one object.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class BasicToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * The same object as root, since bind assigns the cast rootView to both. It is not a separately
   * looked-up child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView subtitleImage;

  @NonNull
  public final TextView titleText;

  public BasicToolbarLayoutBinding(@NonNull Toolbar root, @NonNull RelativeLayout toolbarLayout,
      @NonNull Toolbar toolbar, @NonNull ImageButton backButton, @NonNull TextView subtitleText,
      @NonNull ImageView subtitleImage, @NonNull TextView titleText) {
    this.root = root;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.subtitleText = subtitleText;
    this.subtitleImage = subtitleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static BasicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This check runs before the root is cast to Toolbar. With a missing rl_toolbar, the
      // NullPointerException below is thrown even if the root is not a Toolbar.
      id = R.id.rl_toolbar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root view itself is the toolbar
      Toolbar toolbar = (Toolbar) rootView;

      // After the cast, id moves on to the back button. A missing view from here on is reported by
      // its own id.
      id = R.id.toolbar_left_image_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_image;
      ImageView subtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast to Toolbar a second time. Because the cast above already succeeded, this
      // one cannot fail.
      return new BasicToolbarLayoutBinding((Toolbar) rootView, toolbarLayout, toolbar, backButton,
          subtitleText, subtitleImage, titleText);
    }
    // Only ids assigned before a failed lookup can be reported here. The toolbar is never a
    // lookup, so it never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
