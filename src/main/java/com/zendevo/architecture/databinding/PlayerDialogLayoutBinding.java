/*
 * Binds the player_dialog_layout resource, a LinearLayout with two image views and four text
 * views, to an object that exposes each view as a final field. The inflate overloads create the
 * tree and pass its root to bind. bind looks up the six children by id in the order the
 * constructor takes them, and builds the binding only when all six exist. Field names follow the
 * resource ids as they stand, including imgDialogPlayerColse for img_dialog_player_colse.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class PlayerDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found first in bind, so its absence is reported before any other missing view.
   */
  @NonNull
  public final ImageView imgDialogPlayerColse;

  @NonNull
  public final ImageView imgDialogPlayerLogo;

  @NonNull
  public final TextView tvDialogPlayerDate;

  @NonNull
  public final TextView tvDialogPlayerDescribe;

  @NonNull
  public final TextView tvDialogPlayerMsg;

  @NonNull
  public final TextView tvDialogPlayerName;

  public PlayerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogPlayerColse, @NonNull ImageView imgDialogPlayerLogo,
      @NonNull TextView tvDialogPlayerDate, @NonNull TextView tvDialogPlayerDescribe,
      @NonNull TextView tvDialogPlayerMsg, @NonNull TextView tvDialogPlayerName) {
    this.rootView = rootView;
    this.imgDialogPlayerColse = imgDialogPlayerColse;
    this.imgDialogPlayerLogo = imgDialogPlayerLogo;
    this.tvDialogPlayerDate = tvDialogPlayerDate;
    this.tvDialogPlayerDescribe = tvDialogPlayerDescribe;
    this.tvDialogPlayerMsg = tvDialogPlayerMsg;
    this.tvDialogPlayerName = tvDialogPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case; the flag below decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.player_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_dialog_player_colse;
      ImageView imgDialogPlayerColse = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogPlayerColse == null) {
        break missingId;
      }

      id = R.id.img_dialog_player_logo;
      ImageView imgDialogPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogPlayerLogo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_player_date;
      TextView tvDialogPlayerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayerDate == null) {
        break missingId;
      }

      id = R.id.tv_dialog_player_describe;
      TextView tvDialogPlayerDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayerDescribe == null) {
        break missingId;
      }

      id = R.id.tv_dialog_player_msg;
      TextView tvDialogPlayerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayerMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_player_name;
      TextView tvDialogPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayerName == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new PlayerDialogLayoutBinding((LinearLayout) rootView, imgDialogPlayerColse,
          imgDialogPlayerLogo, tvDialogPlayerDate, tvDialogPlayerDescribe, tvDialogPlayerMsg,
          tvDialogPlayerName);
    }
    // Example: if tv_dialog_player_msg is missing, the lookups before it succeed, id holds
    // tv_dialog_player_msg, and the exception message ends with that resource name, such as one
    // ending in :id/tv_dialog_player_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
