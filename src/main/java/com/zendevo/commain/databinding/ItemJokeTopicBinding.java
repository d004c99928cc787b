/*
 * Binds the item_joke_topic layout, a ConstraintLayout root holding a TextView and a nested
 * ConstraintLayout. inflate builds the tree and forwards the root to bind. bind finds tv_topic and
 * then vg_topic, and throws a NullPointerException naming the first missing ID, so a returned
 * binding has both fields set.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemJokeTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopic;

  /**
   * Looked up by ID under the root, unlike rootView, which is the root itself, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout vgTopic;

  public ItemJokeTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTopic,
      @NonNull ConstraintLayout vgTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
    this.vgTopic = vgTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJokeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJokeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attach, if asked, is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_joke_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJokeTopicBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // If tv_topic was found but vg_topic is not, id holds vg_topic when the block breaks.
      id = R.id.vg_topic;
      ConstraintLayout vgTopic = ViewBindings.findChildViewById(rootView, id);
      if (vgTopic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other type.
      return new ItemJokeTopicBinding((ConstraintLayout) rootView, tvTopic, vgTopic);
    }
    // Reached only after a break; converts the failing ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
