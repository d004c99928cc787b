/*
 * Wraps the basic_dialog_wheelview layout: cancel and confirm buttons, a title and the project's
 * own WheelView, under a LinearLayout root. inflate creates the tree and bind resolves the four
 * children in a fixed order. bind either returns a holder with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.WheelView;

public final class BasicDialogWheelviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView wheelView;

  public BasicDialogWheelviewBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
      @NonNull Button sureButton, @NonNull TextView titleText, @NonNull WheelView wheelView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.titleText = titleText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicDialogWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The optional addView
    // follows, and bind receives that root either way. A true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.basic_dialog_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogWheelviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path knows which one failed. For example,
    // a missing wheelview id after the three others succeed gives a message naming wheelview.
    missingId: {
      id = R.id.btn_wheelview_cancle;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_wheelview_sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_wheelview_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast without a check. A non-LinearLayout root throws ClassCastException
      // instead of reaching the error path.
      return new BasicDialogWheelviewBinding((LinearLayout) rootView, cancelButton, sureButton,
          titleText, wheelView);
    }
    // The id from the failed lookup is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
