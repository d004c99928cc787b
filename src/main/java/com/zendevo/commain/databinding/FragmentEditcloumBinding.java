/*
 * Binds the fragment_editcloum layout, a LinearLayout root, to typed fields for a tab layout, a
 * close image, three RecyclerViews and three text views. inflate builds the tree unattached,
 * optionally adds it to a parent, then calls bind. bind resolves each child by id in a fixed order
 * and throws naming the first one missing; otherwise it returns a holder of view references. The
 * root is stored twice, as rootView and as rootLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class FragmentEditcloumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Same instance as rootView; bind takes it from the root by cast instead of by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descIngText;

  @NonNull
  public final TextView editText;

  /**
   * Takes references as given; bind passes the root for both rootView and rootLayout.
   */
  public FragmentEditcloumBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView leftRecycler,
      @NonNull RecyclerView myRecycler, @NonNull RecyclerView rightRecycler,
      @NonNull TextView descText, @NonNull TextView descIngText, @NonNull TextView editText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.leftRecycler = leftRecycler;
    this.myRecycler = myRecycler;
    this.rightRecycler = rightRecycler;
    this.descText = descText;
    this.descIngText = descIngText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditcloumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditcloumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_editcloum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditcloumBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commontab_edit;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.img_edit_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById only searches descendants. If the root is not
      // a LinearLayout, this throws ClassCastException after the tab and close-image lookups
      // succeed, before the recyclers and text views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recycler_edit_left;
      RecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_edit_my;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_edit_right;
      RecyclerView rightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.tv_edit_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_edit_desc_ing;
      TextView descIngText = ViewBindings.findChildViewById(rootView, id);
      if (descIngText == null) {
        break missingId;
      }

      id = R.id.tv_edit_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView goes in twice, once as the root and once as
      // rootLayout.
      return new FragmentEditcloumBinding((LinearLayout) rootView, tabLayout, closeImage,
          rootLayout, leftRecycler, myRecycler, rightRecycler, descText, descIngText, editText);
    }
    // For example, if every view up to recycler_edit_right is found but tv_edit_desc is not, id
    // still holds R.id.tv_edit_desc and the message carries its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
