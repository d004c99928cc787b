/*
 * Wraps the basic_dialog_text_view_stub layout: a title, a message, a close image and a ScrollView
 * under a LinearLayout root. It is used directly through inflate, or nested by
 * BasicDialogLayoutBinding, which calls bind on an already existing child view. In that case
 * rootView is that child and not a freshly inflated tree.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class BasicDialogTextViewStubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ScrollView scrollView;

  public BasicDialogTextViewStubBinding(@NonNull LinearLayout root,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull ImageView closeImage,
      @NonNull ScrollView scrollView) {
    this.root = root;
    this.messageText = messageText;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicDialogTextViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogTextViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind always gets this layout's
    // root. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.basic_dialog_text_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogTextViewStubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message, title, close image, scroll view. The first one that is
    // absent is the one named in the exception.
    missingId: {
      id = R.id.basic_dialog_message_tv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.basic_dialog_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. When this is called from BasicDialogLayoutBinding, the
      // child at basic_dialog_text_stub is the view that must meet this.
      return new BasicDialogTextViewStubBinding((LinearLayout) rootView, messageText, titleText,
          closeImage, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
