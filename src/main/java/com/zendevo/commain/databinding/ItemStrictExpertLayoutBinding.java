/*
 * Wraps an inflated item_strict_expert_layout row, keeping direct references to its LinearLayout
 * root and ten required children so callers avoid repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind resolves every child, casts each one to its widget type
 * and calls the constructor; it can also wrap a view inflated elsewhere. The binding holds only
 * final view references, set once, so one instance matches one view tree.
 */
package com.zendevo.commain.databinding;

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

import com.zendevo.commain.R;

public final class ItemStrictExpertLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView matchTypeImage;

  /**
   * Holds the same object as root, because bind casts rootView and passes it for both parameters;
   * changes made through either field affect the one view.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView goodsNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tagText;

  /**
   * Only stores the references and performs no lookup or check, so a caller building an instance
   * directly must pass views that belong to one tree.
   */
  public ItemStrictExpertLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView avatarImage,
      @NonNull ImageView matchTypeImage, @NonNull LinearLayout rootAlias,
      @NonNull LinearLayout tagLayout, @NonNull TextView firstText,
      @NonNull TextView goodsNumText, @NonNull TextView nameText, @NonNull TextView reasonText,
      @NonNull TextView secondText, @NonNull TextView tagText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.matchTypeImage = matchTypeImage;
    this.rootAlias = rootAlias;
    this.tagLayout = tagLayout;
    this.firstText = firstText;
    this.goodsNumText = goodsNumText;
    this.nameText = nameText;
    this.reasonText = reasonText;
    this.secondText = secondText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStrictExpertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrictExpertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of the parent, while
    // parent still supplies matching layout params; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_strict_expert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemStrictExpertLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id holding the lookup that failed; checks run in the
    // order below, so only the first missing view is named. Example: if only tv_expert_reason is
    // absent, six lookups succeed and the seventh breaks with id set to it.
    missingId: {
      id = R.id.img_expert_avater;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_expert_matchtype;
      ImageView matchTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchTypeImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view message, when the root is not a
      // LinearLayout; it runs after the two image lookups, so a missing image is reported first.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.ll_expert_tag;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_expert_first;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_expert_goods_num;
      TextView goodsNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsNumText == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_expert_reason;
      TextView reasonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_expert_second;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_expert_tag;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemStrictExpertLayoutBinding((LinearLayout) rootView, avatarImage, matchTypeImage,
          rootAlias, tagLayout, firstText, goodsNumText, nameText, reasonText, secondText,
          tagText);
    }
    // getResourceName returns the package:id/entry form, e.g. package:id/tv_expert_tag when the
    // last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
