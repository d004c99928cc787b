/*
 * Binds the dialog_showpic_layout tree, whose root is a FrameLayout, to eight views inside it: a
 * Button, two ImageViews, a LinearLayout, a NestedScrollView and three TextViews. inflate builds
 * the tree and calls bind. bind looks up each id through ViewBindings.findChildViewById, which
 * searches below the root rather than only its direct children, so a view may sit at any depth. A
 * binding is returned only when all eight lookups succeed.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class DialogShowpicLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; getRoot returns it with that
   * type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnShareClose;

  @NonNull
  public final ImageView imgCeshi;

  @NonNull
  public final ImageView imgShowpic;

  @NonNull
  public final LinearLayout llCeshi;

  @NonNull
  public final NestedScrollView nestedShare;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWx;

  public DialogShowpicLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnShareClose,
      @NonNull ImageView imgCeshi, @NonNull ImageView imgShowpic, @NonNull LinearLayout llCeshi,
      @NonNull NestedScrollView nestedShare, @NonNull TextView tvSharePyq,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.btnShareClose = btnShareClose;
    this.imgCeshi = imgCeshi;
    this.imgShowpic = imgShowpic;
    this.llCeshi = llCeshi;
    this.nestedShare = nestedShare;
    this.tvSharePyq = tvSharePyq;
    this.tvShareQq = tvShareQq;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowpicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowpicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the attach is done by addView
    // below rather than by inflate.
    View root = inflater.inflate(R.layout.dialog_showpic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found ends the search and is the one reported. If img_showpic and tv_share_qq
   * are both absent, the error names img_showpic because it is checked earlier.
   */
  @NonNull
  public static DialogShowpicLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_share_close;
      Button btnShareClose = ViewBindings.findChildViewById(rootView, id);
      if (btnShareClose == null) {
        break missingId;
      }

      id = R.id.img_ceshi;
      ImageView imgCeshi = ViewBindings.findChildViewById(rootView, id);
      if (imgCeshi == null) {
        break missingId;
      }

      id = R.id.img_showpic;
      ImageView imgShowpic = ViewBindings.findChildViewById(rootView, id);
      if (imgShowpic == null) {
        break missingId;
      }

      id = R.id.ll_ceshi;
      LinearLayout llCeshi = ViewBindings.findChildViewById(rootView, id);
      if (llCeshi == null) {
        break missingId;
      }

      id = R.id.nested_share;
      NestedScrollView nestedShare = ViewBindings.findChildViewById(rootView, id);
      if (nestedShare == null) {
        break missingId;
      }

      id = R.id.tv_share_pyq;
      TextView tvSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePyq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogShowpicLayoutBinding((FrameLayout) rootView, btnShareClose, imgCeshi,
          imgShowpic, llCeshi, nestedShare, tvSharePyq, tvShareQq, tvShareWx);
    }
    // The exception text uses the resource name, so the missing view can be identified from the
    // message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
