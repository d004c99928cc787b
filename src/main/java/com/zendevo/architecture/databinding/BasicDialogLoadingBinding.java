/*
 * Wraps the basic_dialog_loading layout in a typed holder. It looks up the same three ids and root
 * type as BasicDialogBlackloadingBinding, but inflates a different layout. inflate builds the tree
 * and bind resolves the icon, the layout around it and the tips text, then stores them with the
 * RelativeLayout root. Any missing id ends binding with a NullPointerException.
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

public final class BasicDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView tipsMessage;

  public BasicDialogLoadingBinding(@NonNull RelativeLayout root, @NonNull ImageView loadingIcon,
      @NonNull RelativeLayout imageLayout, @NonNull TextView tipsMessage) {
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
  public static BasicDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind sees the layout root in both
    // cases. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.basic_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Breaking leaves id on the failed lookup, which the
    // error message below then reports.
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

      // Casting to RelativeLayout requires the layout's root to be one. Otherwise a
      // ClassCastException is thrown here.
      return new BasicDialogLoadingBinding((RelativeLayout) rootView, loadingIcon, imageLayout,
          tipsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
