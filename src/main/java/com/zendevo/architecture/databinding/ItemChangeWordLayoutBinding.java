/*
 * Binds item_change_word_layout, a LinearLayout holding two TextViews, tv_changword_reword and
 * tv_changword_word. inflate creates the view tree and passes it to bind, which looks up both text
 * views and throws a NullPointerException naming the first one missing.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ItemChangeWordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChangwordReword;

  @NonNull
  public final TextView tvChangwordWord;

  /**
   * Stores the references exactly as passed, with no checks; bind is the path that ensures they
   * are non-null.
   */
  public ItemChangeWordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangwordReword, @NonNull TextView tvChangwordWord) {
    this.rootView = rootView;
    this.tvChangwordReword = tvChangwordReword;
    this.tvChangwordWord = tvChangwordWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeWordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Reword is checked before word, so when both are absent the message names
    // tv_changword_reword.
    missingId: {
      id = R.id.tv_changword_reword;
      TextView tvChangwordReword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangwordReword == null) {
        break missingId;
      }

      id = R.id.tv_changword_word;
      TextView tvChangwordWord = ViewBindings.findChildViewById(rootView, id);
      if (tvChangwordWord == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is any other class, even
      // when both text views were found.
      return new ItemChangeWordLayoutBinding((LinearLayout) rootView, tvChangwordReword,
          tvChangwordWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
