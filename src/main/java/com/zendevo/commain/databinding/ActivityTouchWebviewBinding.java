/*
 * Binds the views of the activity_touch_webview layout to typed public fields, so screen code can
 * reach them without repeated lookups. Callers either use an inflate method, which inflates the
 * layout and hands the root to bind, or pass an already inflated root to bind themselves. bind
 * looks up eight children by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first id that was not found. The
 * root view must be a RelativeLayout, because bind casts it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class ActivityTouchWebviewBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; the other fields are descendants found under it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final View videoLoading;

  @NonNull
  public final BridgeWebView webView;

  public ActivityTouchWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout nonVideoLayout, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titlePop,
      @NonNull RelativeLayout videoLayout, @NonNull View videoLoading,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.nonVideoLayout = nonVideoLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titlePop = titlePop;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root pointing at the inflated layout root; with true,
    // LayoutInflater would return the parent instead and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_touch_webview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, so the constructor is skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_pop;
      TextView titlePop = ViewBindings.findChildViewById(rootView, id);
      if (titlePop == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityTouchWebviewBinding((RelativeLayout) rootView, back, nonVideoLayout,
          title, titleLayout, titlePop, videoLayout, videoLoading, webView);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name such as one ending in
    // id/webView, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
