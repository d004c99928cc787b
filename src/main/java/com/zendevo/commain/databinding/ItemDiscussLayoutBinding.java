/*
 * Gives typed handles on the item_discuss_layout row, a LinearLayout whose descendants include
 * frames, image views, an inner LinearLayout, a RecyclerView, text views and an ExpandableTextView
 * title. inflate creates the tree and calls bind. bind resolves all seventeen children by id in
 * field order, stops at the first one absent, and only builds the binding once every lookup has
 * succeeded. The root is stored twice, as rootView and rootLinearLayout, and both fields hold the
 * same object.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.expandable.ExpandableTextView;
import com.zendevo.commain.R;

public final class ItemDiscussLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameDiscussDz;

  @NonNull
  public final FrameLayout frameDiscussPl;

  @NonNull
  public final FrameLayout frameDiscussZf;

  @NonNull
  public final ImageView imgDiscussDz;

  @NonNull
  public final ImageView imgDiscussFollow;

  @NonNull
  public final ImageView imgDiscussK;

  @NonNull
  public final ImageView imgDiscussPic;

  @NonNull
  public final ImageView imgDiscussPl;

  @NonNull
  public final ImageView imgDiscussZf;

  /**
   * Same object as rootView. It is obtained by casting the root rather than by an id lookup, so it
   * cannot cause the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final LinearLayout llDiscussPic;

  @NonNull
  public final RecyclerView recyclerDiscussPic;

  @NonNull
  public final TextView tvDiscussDate;

  @NonNull
  public final TextView tvDiscussDz;

  @NonNull
  public final TextView tvDiscussName;

  @NonNull
  public final TextView tvDiscussPl;

  /**
   * Declared as ExpandableTextView, so the layout must use that class for tv_discuss_title. A
   * plain TextView there would make the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvDiscussTitle;

  @NonNull
  public final TextView tvDiscussZf;

  /**
   * Stores the views as given, without checking them. bind is the path that guarantees they are
   * non-null, while direct callers must supply all nineteen themselves.
   */
  public ItemDiscussLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameDiscussDz, @NonNull FrameLayout frameDiscussPl,
      @NonNull FrameLayout frameDiscussZf, @NonNull ImageView imgDiscussDz,
      @NonNull ImageView imgDiscussFollow, @NonNull ImageView imgDiscussK,
      @NonNull ImageView imgDiscussPic, @NonNull ImageView imgDiscussPl,
      @NonNull ImageView imgDiscussZf, @NonNull LinearLayout rootLinearLayout,
      @NonNull LinearLayout llDiscussPic, @NonNull RecyclerView recyclerDiscussPic,
      @NonNull TextView tvDiscussDate, @NonNull TextView tvDiscussDz,
      @NonNull TextView tvDiscussName, @NonNull TextView tvDiscussPl,
      @NonNull ExpandableTextView tvDiscussTitle, @NonNull TextView tvDiscussZf) {
    this.rootView = rootView;
    this.frameDiscussDz = frameDiscussDz;
    this.frameDiscussPl = frameDiscussPl;
    this.frameDiscussZf = frameDiscussZf;
    this.imgDiscussDz = imgDiscussDz;
    this.imgDiscussFollow = imgDiscussFollow;
    this.imgDiscussK = imgDiscussK;
    this.imgDiscussPic = imgDiscussPic;
    this.imgDiscussPl = imgDiscussPl;
    this.imgDiscussZf = imgDiscussZf;
    this.rootLinearLayout = rootLinearLayout;
    this.llDiscussPic = llDiscussPic;
    this.recyclerDiscussPic = recyclerDiscussPic;
    this.tvDiscussDate = tvDiscussDate;
    this.tvDiscussDz = tvDiscussDz;
    this.tvDiscussName = tvDiscussName;
    this.tvDiscussPl = tvDiscussPl;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvDiscussZf = tvDiscussZf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the row's own
    // LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.item_discuss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still naming that
    // view. For example, with both img_discuss_k and tv_discuss_date absent, only img_discuss_k is
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.frame_discuss_dz;
      FrameLayout frameDiscussDz = ViewBindings.findChildViewById(rootView, id);
      if (frameDiscussDz == null) {
        break missingId;
      }

      id = R.id.frame_discuss_pl;
      FrameLayout frameDiscussPl = ViewBindings.findChildViewById(rootView, id);
      if (frameDiscussPl == null) {
        break missingId;
      }

      id = R.id.frame_discuss_zf;
      FrameLayout frameDiscussZf = ViewBindings.findChildViewById(rootView, id);
      if (frameDiscussZf == null) {
        break missingId;
      }

      id = R.id.img_discuss_dz;
      ImageView imgDiscussDz = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscussDz == null) {
        break missingId;
      }

      id = R.id.img_discuss_follow;
      ImageView imgDiscussFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscussFollow == null) {
        break missingId;
      }

      id = R.id.img_discuss_k;
      ImageView imgDiscussK = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscussK == null) {
        break missingId;
      }

      id = R.id.img_discuss_pic;
      ImageView imgDiscussPic = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscussPic == null) {
        break missingId;
      }

      id = R.id.img_discuss_pl;
      ImageView imgDiscussPl = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscussPl == null) {
        break missingId;
      }

      id = R.id.img_discuss_zf;
      ImageView imgDiscussZf = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscussZf == null) {
        break missingId;
      }

      // This step leaves id unchanged and cannot break out. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view exception, and the
      // remaining children are never searched.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.ll_discuss_pic;
      LinearLayout llDiscussPic = ViewBindings.findChildViewById(rootView, id);
      if (llDiscussPic == null) {
        break missingId;
      }

      id = R.id.recycler_discuss_pic;
      // Only descendants of rootView are searched, so each id must sit below the root; the root's
      // own id would not be found.
      RecyclerView recyclerDiscussPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscussPic == null) {
        break missingId;
      }

      id = R.id.tv_discuss_date;
      TextView tvDiscussDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussDate == null) {
        break missingId;
      }

      id = R.id.tv_discuss_dz;
      TextView tvDiscussDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussDz == null) {
        break missingId;
      }

      id = R.id.tv_discuss_name;
      TextView tvDiscussName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussName == null) {
        break missingId;
      }

      id = R.id.tv_discuss_pl;
      TextView tvDiscussPl = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussPl == null) {
        break missingId;
      }

      id = R.id.tv_discuss_title;
      ExpandableTextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tv_discuss_zf;
      TextView tvDiscussZf = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussZf == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in rootLinearLayout, so
      // both fields refer to one view.
      return new ItemDiscussLayoutBinding((LinearLayout) rootView, frameDiscussDz, frameDiscussPl,
          frameDiscussZf, imgDiscussDz, imgDiscussFollow, imgDiscussK, imgDiscussPic, imgDiscussPl,
          imgDiscussZf, rootLinearLayout, llDiscussPic, recyclerDiscussPic, tvDiscussDate,
          tvDiscussDz, tvDiscussName, tvDiscussPl, tvDiscussTitle, tvDiscussZf);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the exact layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
