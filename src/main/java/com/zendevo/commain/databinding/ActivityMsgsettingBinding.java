/*
 * Holds typed references to the views of the activity_msgsetting layout: a LinearLayout root, six
 * FrameLayout children and one ImageView. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all seven are found; otherwise it
 * throws, naming the first missing id. The fields are final and set once in the constructor, so a
 * binding reflects the views present when bind ran.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityMsgsettingBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHotMatch;

  @NonNull
  public final FrameLayout flIndexChange;

  @NonNull
  public final FrameLayout flNba;

  @NonNull
  public final FrameLayout frameMsgFangan;

  @NonNull
  public final FrameLayout frameMsgMatch;

  @NonNull
  public final FrameLayout frameMsgResult;

  @NonNull
  public final ImageView imgMsgBack;

  public ActivityMsgsettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHotMatch, @NonNull FrameLayout flIndexChange,
      @NonNull FrameLayout flNba, @NonNull FrameLayout frameMsgFangan,
      @NonNull FrameLayout frameMsgMatch, @NonNull FrameLayout frameMsgResult,
      @NonNull ImageView imgMsgBack) {
    this.rootView = rootView;
    this.flHotMatch = flHotMatch;
    this.flIndexChange = flIndexChange;
    this.flNba = flNba;
    this.frameMsgFangan = frameMsgFangan;
    this.frameMsgMatch = frameMsgMatch;
    this.frameMsgResult = frameMsgResult;
    this.imgMsgBack = imgMsgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done separately below, so the view is
    // added at most once. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_msgsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgsettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if fl_nba is absent, the checks for fl_hot_match and fl_index_change
    // pass, the third check breaks, and the message names fl_nba.
    missingId: {
      id = R.id.fl_hot_match;
      FrameLayout flHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (flHotMatch == null) {
        break missingId;
      }

      id = R.id.fl_index_change;
      FrameLayout flIndexChange = ViewBindings.findChildViewById(rootView, id);
      if (flIndexChange == null) {
        break missingId;
      }

      id = R.id.fl_nba;
      FrameLayout flNba = ViewBindings.findChildViewById(rootView, id);
      if (flNba == null) {
        break missingId;
      }

      id = R.id.frame_msg_fangan;
      FrameLayout frameMsgFangan = ViewBindings.findChildViewById(rootView, id);
      if (frameMsgFangan == null) {
        break missingId;
      }

      id = R.id.frame_msg_match;
      FrameLayout frameMsgMatch = ViewBindings.findChildViewById(rootView, id);
      if (frameMsgMatch == null) {
        break missingId;
      }

      id = R.id.frame_msg_result;
      FrameLayout frameMsgResult = ViewBindings.findChildViewById(rootView, id);
      if (frameMsgResult == null) {
        break missingId;
      }

      id = R.id.img_msg_back;
      ImageView imgMsgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view error.
      return new ActivityMsgsettingBinding((LinearLayout) rootView, flHotMatch, flIndexChange,
          flNba, frameMsgFangan, frameMsgMatch, frameMsgResult, imgMsgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
