/*
 * Binds the fragment_h5simple layout: a LinearLayout root holding a progress bar, an included
 * toolbar and a BridgeWebView. Unlike the refresh variants it has no refresh container, and the
 * root is only a LinearLayout. Instances come from inflate, which ends in bind, or from bind on an
 * existing view; bind checks the three children in order and throws a NullPointerException naming
 * the first missing id.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class FragmentH5simpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarH5simple;

  @NonNull
  public final BasicToolbarLayoutBinding toolbarH5simple;

  @NonNull
  public final BridgeWebView x5webviewH5simple;

  public FragmentH5simpleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarH5simple, @NonNull BasicToolbarLayoutBinding toolbarH5simple,
      @NonNull BridgeWebView x5webviewH5simple) {
    this.rootView = rootView;
    this.progressBarH5simple = progressBarH5simple;
    this.toolbarH5simple = toolbarH5simple;
    this.x5webviewH5simple = x5webviewH5simple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5simpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5simpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so passing true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_h5simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5simpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run progress bar, toolbar, web view; on the first null, id still holds that lookup's
    // id, which the code after the block turns into a resource name for the message.
    missingId: {
      id = R.id.progress_bar_h5simple;
      ProgressBar progressBarH5simple = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH5simple == null) {
        break missingId;
      }

      id = R.id.toolbar_h5simple;
      View toolbarH5simple = ViewBindings.findChildViewById(rootView, id);
      if (toolbarH5simple == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbarH5simple = BasicToolbarLayoutBinding.bind(toolbarH5simple);

      id = R.id.x5webview_h5simple;
      BridgeWebView x5webviewH5simple = ViewBindings.findChildViewById(rootView, id);
      if (x5webviewH5simple == null) {
        break missingId;
      }

      // The root cast comes only after all three children are found, so ClassCastException arises
      // only when the children are present but the root is not a LinearLayout.
      return new FragmentH5simpleBinding((LinearLayout) rootView, progressBarH5simple,
          binding_toolbarH5simple, x5webviewH5simple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
