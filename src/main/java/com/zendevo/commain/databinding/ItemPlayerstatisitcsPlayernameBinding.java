/*
 * Wraps item_playerstatisitcs_playername, holding its root LinearLayout and the one TextView found
 * beneath it; inflate creates the layout and hands it to bind.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPlayerstatisitcsPlayernameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayername;

  public ItemPlayerstatisitcsPlayernameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlayername) {
    this.rootView = rootView;
    this.tvPlayername = tvPlayername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerstatisitcsPlayernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerstatisitcsPlayernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playerstatisitcs_playername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerstatisitcsPlayernameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure this block reports is a missing tv_playername.
    missingId: {
      id = R.id.tv_playername;
      TextView tvPlayername = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayername == null) {
        break missingId;
      }

      // Throws ClassCastException, rather than the missing-view error, if the root is not a
      // LinearLayout.
      return new ItemPlayerstatisitcsPlayernameBinding((LinearLayout) rootView, tvPlayername);
    }
    // The message uses the resource name rather than the raw int, so the missing view can be
    // identified in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
