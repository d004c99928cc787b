/*
 * Wraps the webview_emptyview_layout layout, exposing its LinearLayout root, an ImageView and two
 * TextViews. inflate creates the tree unattached, optionally adds it to the parent, and hands it
 * to bind. bind looks up the children in the order img_emptyview, tv_emptview_msg,
 * tv_emptview_refresh. The first lookup that returns null ends the search, and the thrown
 * NullPointerException names that id. Callers read the three children through the public fields.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class WebviewEmptyviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyview;

  /**
   * Holds the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView refreshText;

  public WebviewEmptyviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyview, @NonNull LinearLayout layout, @NonNull TextView msgText,
      @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.imgEmptyview = imgEmptyview;
    this.layout = layout;
    this.msgText = msgText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewEmptyviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewEmptyviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if given, only supplies layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_emptyview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewEmptyviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. For example, if the message text view is
    // missing, id equals R.id.tv_emptview_msg when the exception below is built.
    missingId: {
      id = R.id.img_emptyview;
      ImageView imgEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyview == null) {
        break missingId;
      }

      // No lookup is made for this field; it is the root itself, cast to LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_emptview_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_emptview_refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      return new WebviewEmptyviewLayoutBinding((LinearLayout) rootView, imgEmptyview, layout,
          msgText, refreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
