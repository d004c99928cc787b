/*
 * Binds layout dialog_scorescreen: a LinearLayout root with a RecyclerView and three text views,
 * named title, sure and cancle. Both inflate overloads pass the new tree to bind. bind resolves
 * the four children in a fixed order and either builds the binding or throws an exception that
 * names the first child it could not find. The constructor only stores the references it is given.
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

import com.zendevo.commain.R;

public final class DialogScorescreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerScoreScreen;

  @NonNull
  public final TextView tvScoreScreenCancle;

  @NonNull
  public final TextView tvScoreScreenSure;

  @NonNull
  public final TextView tvScoreScreenTitle;

  public DialogScorescreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerScoreScreen, @NonNull TextView tvScoreScreenCancle,
      @NonNull TextView tvScoreScreenSure, @NonNull TextView tvScoreScreenTitle) {
    this.rootView = rootView;
    this.recyclerScoreScreen = recyclerScoreScreen;
    this.tvScoreScreenCancle = tvScoreScreenCancle;
    this.tvScoreScreenSure = tvScoreScreenSure;
    this.tvScoreScreenTitle = tvScoreScreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScorescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no parent to build layout
    // params from, so the container the view is later added to decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScorescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scorescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScorescreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the resource ID in id before its lookup, so after a break, id still holds
    // the view that came back null. Example: if recycler_score_screen is found but
    // tv_score_screen_cancle is not, the block breaks at the second step and the message ends with
    // id/tv_score_screen_cancle; the sure and title views are never looked up.
    missingId: {
      id = R.id.recycler_score_screen;
      RecyclerView recyclerScoreScreen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScoreScreen == null) {
        break missingId;
      }

      id = R.id.tv_score_screen_cancle;
      TextView tvScoreScreenCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreScreenCancle == null) {
        break missingId;
      }

      id = R.id.tv_score_screen_sure;
      TextView tvScoreScreenSure = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreScreenSure == null) {
        break missingId;
      }

      id = R.id.tv_score_screen_title;
      TextView tvScoreScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreScreenTitle == null) {
        break missingId;
      }

      return new DialogScorescreenBinding((LinearLayout) rootView, recyclerScoreScreen,
          tvScoreScreenCancle, tvScoreScreenSure, tvScoreScreenTitle);
    }
    // getResourceName turns the int into package:type/entry text for the message, and it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
