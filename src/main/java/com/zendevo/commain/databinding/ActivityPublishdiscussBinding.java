/*
 * Holds typed references to the views of the activity_publishdiscuss layout, so callers reach them
 * without separate lookups. A caller either inflates the layout through an inflate method, and
 * both of them end in bind, or passes an already inflated view straight to bind. bind looks up
 * eleven required children by id in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. getRoot hands
 * back the top LinearLayout, which is the view a caller places on screen.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityPublishdiscussBinding implements ViewBinding {
  /**
   * Top view of the layout. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText discussEditText;

  @NonNull
  public final ImageView declareWordCloseImage;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final FrameLayout declareWordLayout;

  @NonNull
  public final LinearLayout discussBodyLayout;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final RecyclerView discussRecycler;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView publishBackText;

  @NonNull
  public final TextView publishNumText;

  /**
   * Stores the views exactly as given and does no lookup or null check itself, so a caller other
   * than bind must supply views from one layout on its own.
   */
  public ActivityPublishdiscussBinding(@NonNull LinearLayout rootView,
      @NonNull EditText discussEditText, @NonNull ImageView declareWordCloseImage,
      @NonNull ImageView emojiImage, @NonNull ImageView photoImage,
      @NonNull FrameLayout declareWordLayout, @NonNull LinearLayout discussBodyLayout,
      @NonNull RecyclerView emojiRecycler, @NonNull RecyclerView discussRecycler,
      @NonNull TextView publishText, @NonNull TextView publishBackText,
      @NonNull TextView publishNumText) {
    this.rootView = rootView;
    this.discussEditText = discussEditText;
    this.declareWordCloseImage = declareWordCloseImage;
    this.emojiImage = emojiImage;
    this.photoImage = photoImage;
    this.declareWordLayout = declareWordLayout;
    this.discussBodyLayout = discussBodyLayout;
    this.emojiRecycler = emojiRecycler;
    this.discussRecycler = discussRecycler;
    this.publishText = publishText;
    this.publishBackText = publishBackText;
    this.publishNumText = publishNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityPublishdiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishdiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params for
    // root. Attaching separately below means bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_publishdiscuss, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishdiscussBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path. A
    // binding results only if all eleven lookups succeed. A child with a matching id but a
    // different widget type throws ClassCastException on assignment instead.
    missingId: {
      id = R.id.et_publish_discuss;
      EditText discussEditText = ViewBindings.findChildViewById(rootView, id);
      if (discussEditText == null) {
        break missingId;
      }

      id = R.id.img_declare_word_close;
      ImageView declareWordCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (declareWordCloseImage == null) {
        break missingId;
      }

      id = R.id.img_publish_discuss_emjio;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.img_publish_discuss_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ll_declare_word;
      FrameLayout declareWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareWordLayout == null) {
        break missingId;
      }

      id = R.id.ll_publish_discuss_body;
      LinearLayout discussBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussBodyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_emjion;
      RecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_publish_discuss;
      RecyclerView discussRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discussRecycler == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.tv_publish_back;
      TextView publishBackText = ViewBindings.findChildViewById(rootView, id);
      if (publishBackText == null) {
        break missingId;
      }

      // Example: if tv_publish_num is absent, the ten earlier lookups succeed, id is left at
      // R.id.tv_publish_num, and the message ends with that id's resource name.
      id = R.id.tv_publish_num;
      TextView publishNumText = ViewBindings.findChildViewById(rootView, id);
      if (publishNumText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other type throws
      // ClassCastException here even after every child was found.
      return new ActivityPublishdiscussBinding((LinearLayout) rootView, discussEditText,
          declareWordCloseImage, emojiImage, photoImage, declareWordLayout, discussBodyLayout,
          emojiRecycler, discussRecycler, publishText, publishBackText, publishNumText);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
