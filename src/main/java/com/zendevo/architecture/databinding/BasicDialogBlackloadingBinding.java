/*
 * Wraps the views of the basic_dialog_blackloading layout in one typed holder. Each inflate
 * overload creates the view tree and passes its root to bind, which looks up three child views by
 * id and stores them with the root in final fields. bind casts the root to RelativeLayout, so the
 * layout must have that root type.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class BasicDialogBlackloadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView tipsMessage;

  public BasicDialogBlackloadingBinding(@NonNull RelativeLayout root,
      @NonNull ImageView loadingIcon, @NonNull RelativeLayout imageLayout,
      @NonNull TextView tipsMessage) {
    this.root = root;
    this.loadingIcon = loadingIcon;
    this.imageLayout = imageLayout;
    this.tipsMessage = tipsMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicDialogBlackloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no container to resolve
    // against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogBlackloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens by hand
    // below, so bind always gets the inflated root and not the parent. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.basic_dialog_blackloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogBlackloadingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. The first null lookup breaks out of this block, so
    // the exception below names the first missing view in check order.
    missingId: {
      id = R.id.iv_ing;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tv_show_tips_msg;
      TextView tipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipsMessage == null) {
        break missingId;
      }

      return new BasicDialogBlackloadingBinding((RelativeLayout) rootView, loadingIcon,
          imageLayout, tipsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
