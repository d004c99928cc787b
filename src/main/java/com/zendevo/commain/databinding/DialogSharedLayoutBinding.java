/*
 * Binds layout dialog_shared_layout: a LinearLayout root with a cancel text view and two image
 * buttons, shared_btn_qq and shared_btn_weixin. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the three children in order, and the constructor stores them for
 * callers to attach listeners or change content.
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

/**
 * 分享弹框布局文件
 */
public final class DialogSharedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sharedBtnCancel;

  @NonNull
  public final ImageView sharedBtnQq;

  @NonNull
  public final ImageView sharedBtnWeixin;

  public DialogSharedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sharedBtnCancel, @NonNull ImageView sharedBtnQq,
      @NonNull ImageView sharedBtnWeixin) {
    this.rootView = rootView;
    this.sharedBtnCancel = sharedBtnCancel;
    this.sharedBtnQq = sharedBtnQq;
    this.sharedBtnWeixin = sharedBtnWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, for callers such as dialogs that set
    // the content view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shared_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so the exception reports exactly the first view found
    // missing. Example: if shared_btn_cancel exists but shared_btn_qq does not, the message names
    // shared_btn_qq and shared_btn_weixin is never searched.
    missingId: {
      id = R.id.shared_btn_cancel;
      TextView sharedBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (sharedBtnCancel == null) {
        break missingId;
      }

      id = R.id.shared_btn_qq;
      ImageView sharedBtnQq = ViewBindings.findChildViewById(rootView, id);
      if (sharedBtnQq == null) {
        break missingId;
      }

      id = R.id.shared_btn_weixin;
      ImageView sharedBtnWeixin = ViewBindings.findChildViewById(rootView, id);
      if (sharedBtnWeixin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws
      // ClassCastException even when every child is present.
      return new DialogSharedLayoutBinding((LinearLayout) rootView, sharedBtnCancel, sharedBtnQq,
          sharedBtnWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
