/*
 * Binds playtransfer_header_layout, which has a LinearLayout root with a RecyclerView, a
 * SegmentTabLayout from the flyco tablayout library and two TextViews. Both inflate paths end in
 * bind. bind finds the four views by id in a fixed order and throws at the first one missing, and
 * the constructor just stores what bind found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

public final class PlaytransferHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPlaytransferHeader;

  @NonNull
  public final SegmentTabLayout stabPlaytransferHeader;

  @NonNull
  public final TextView tvPlaytransferHeaderShow;

  @NonNull
  public final TextView tvPlaytransferTitle;

  /**
   * Two parameters are TextViews, so callers must keep the show text before the title text; the
   * compiler cannot tell them apart.
   */
  public PlaytransferHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPlaytransferHeader,
      @NonNull SegmentTabLayout stabPlaytransferHeader,
      @NonNull TextView tvPlaytransferHeaderShow, @NonNull TextView tvPlaytransferTitle) {
    this.rootView = rootView;
    this.recyclerPlaytransferHeader = recyclerPlaytransferHeader;
    this.stabPlaytransferHeader = stabPlaytransferHeader;
    this.tvPlaytransferHeaderShow = tvPlaytransferHeaderShow;
    this.tvPlaytransferTitle = tvPlaytransferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaytransferHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaytransferHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. When attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.playtransfer_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaytransferHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks is recycler, segment tabs, header-show text, title text. A miss stops
      // the search there, so a later missing view is reported only once the earlier ones exist.
      id = R.id.recycler_playtransfer_header;
      RecyclerView recyclerPlaytransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaytransferHeader == null) {
        break missingId;
      }

      id = R.id.stab_playtransfer_header;
      // Because this is typed as SegmentTabLayout, a view with this id of another class fails with
      // ClassCastException on assignment, not through the missing-id path.
      SegmentTabLayout stabPlaytransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (stabPlaytransferHeader == null) {
        break missingId;
      }

      id = R.id.tv_playtransfer_header_show;
      TextView tvPlaytransferHeaderShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytransferHeaderShow == null) {
        break missingId;
      }

      id = R.id.tv_playtransfer_title;
      TextView tvPlaytransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytransferTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new PlaytransferHeaderLayoutBinding((LinearLayout) rootView,
          recyclerPlaytransferHeader, stabPlaytransferHeader, tvPlaytransferHeaderShow,
          tvPlaytransferTitle);
    }
    // Example: with every view but tv_playtransfer_title present, control arrives here with id
    // equal to R.id.tv_playtransfer_title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
