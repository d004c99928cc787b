/*
 * Binds activity_h5payment: a progress bar, a BridgeWebView and an included toolbar that is
 * wrapped in its own BasicToolbarLayoutBinding. Both inflate overloads funnel into bind. bind
 * resolves the ids in order, binds the toolbar include on the way, and throws naming the first id
 * it could not find. The root is cast to LinearLayout.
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

public final class ActivityH5paymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for an included layout, not a single view; the toolbar's inner views are
   * reached through it.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarH5;

  @NonNull
  public final BridgeWebView webView;

  public ActivityH5paymentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull BasicToolbarLayoutBinding toolbarH5,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarH5 = toolbarH5;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5paymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5paymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only on request; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_h5payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5paymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar comes from id progress_bar_h5title.
      id = R.id.progress_bar_h5title;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_h5;
      View toolbarH5 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarH5 == null) {
        break missingId;
      }
      // The include's root is found first by its include id and then passed to
      // BasicToolbarLayoutBinding.bind. That call runs before the web view lookup, so any error it
      // raises comes before x5webview_h5 is checked.
      BasicToolbarLayoutBinding binding_toolbarH5 = BasicToolbarLayoutBinding.bind(toolbarH5);

      id = R.id.x5webview_h5;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityH5paymentBinding((LinearLayout) rootView, progressBar, binding_toolbarH5,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
