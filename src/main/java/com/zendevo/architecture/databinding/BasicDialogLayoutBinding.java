/*
 * Wraps the basic_dialog_layout views: two buttons plus a nested block that is bound through
 * BasicDialogTextViewStubBinding. bind checks the two button ids and the basic_dialog_text_stub
 * id. It then hands that child to the nested binding's bind, which validates its own four
 * children. Either level can throw when a view is missing.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class BasicDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * A full binding over the child found at basic_dialog_text_stub, not a single view. Its getRoot
   * is that same child.
   */
  @NonNull
  public final BasicDialogTextViewStubBinding textStub;

  public BasicDialogLayoutBinding(@NonNull LinearLayout root, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull BasicDialogTextViewStubBinding textStub) {
    this.root = root;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textStub = textStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basic_dialog_negative_btn;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.basic_dialog_positive_btn;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.basic_dialog_text_stub;
      // This child is fetched as a plain View. Its concrete type is checked by the nested bind,
      // which casts it to LinearLayout.
      View textStub = ViewBindings.findChildViewById(rootView, id);
      if (textStub == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for its own missing ids, before this
      // class's error path is reached. For example, a missing basic_dialog_title_tv is reported
      // from here.
      BasicDialogTextViewStubBinding binding_textStub = BasicDialogTextViewStubBinding.bind(textStub);

      return new BasicDialogLayoutBinding((LinearLayout) rootView, negativeButton, positiveButton,
          binding_textStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
