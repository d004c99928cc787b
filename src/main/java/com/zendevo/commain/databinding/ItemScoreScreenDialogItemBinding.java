/*
 * Inflates item_score_screen_dialog_item and binds its FrameLayout root, one ImageView and two
 * TextViews. bind casts the root first, then finds the three children in order, throwing a
 * NullPointerException that names the first missing id. On success the root is stored twice, as
 * rootView and as rootViewAlias.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemScoreScreenDialogItemBinding implements ViewBinding {

    @NonNull
    public static ItemScoreScreenDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreScreenDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its LayoutParams but never attached by the inflater. addView
        // attaches it only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_score_screen_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreScreenDialogItemBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root that is not a FrameLayout fails with
        // ClassCastException at once, before any missing-id check.
        FrameLayout rootView_ = (FrameLayout) rootView;
        // After a break, id holds the first absent id. For example, if img_screen_show is found
        // but tv_screen_name is not, the message names tv_screen_name.
        int id;
        missingId: {
            id = R.id.img_screen_show;
            ImageView imgScreenShow = ViewBindings.findChildViewById(rootView, id);
            if (imgScreenShow == null) {
                break missingId;
            }

            id = R.id.tv_screen_name;
            TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenName == null) {
                break missingId;
            }

            id = R.id.tv_screen_num;
            TextView tvScreenNum = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenNum == null) {
                break missingId;
            }

            // rootView_ is passed as both the root and the alias, so the two fields refer to one
            // and the same FrameLayout.
            return new ItemScoreScreenDialogItemBinding(rootView_, rootView_, imgScreenShow,
                    tvScreenName, tvScreenNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootViewAlias;

  @NonNull
  public final ImageView imgScreenShow;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvScreenNum;

  /**
   * Stores the references without checks; nothing here enforces that rootView and rootViewAlias
   * are the same object when called directly.
   */
  public ItemScoreScreenDialogItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootViewAlias, @NonNull ImageView imgScreenShow,
      @NonNull TextView tvScreenName, @NonNull TextView tvScreenNum) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
    this.imgScreenShow = imgScreenShow;
    this.tvScreenName = tvScreenName;
    this.tvScreenNum = tvScreenNum;
  }
}
