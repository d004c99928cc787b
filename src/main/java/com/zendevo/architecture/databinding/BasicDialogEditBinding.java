/*
 * Wraps the views of the basic_dialog_edit layout, including a tab layout from the flyco library,
 * a CoordinatorLayout and two RecyclerViews, in one typed holder. Both inflate overloads end in
 * bind. bind checks seven child ids in a fixed order, casts the root to LinearLayout and returns
 * the finished holder. It throws instead of returning a partial binding, so every field is
 * non-null once construction succeeds.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.architecture.R;

public final class BasicDialogEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final CoordinatorLayout channelCoordinator;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView editText;

  public BasicDialogEditBinding(@NonNull LinearLayout root, @NonNull CommonTabLayout tabLayout,
      @NonNull CoordinatorLayout channelCoordinator, @NonNull ImageView closeImage,
      @NonNull LinearLayout mineLayout, @NonNull RecyclerView customRecycler,
      @NonNull RecyclerView listRecycler, @NonNull TextView editText) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.channelCoordinator = channelCoordinator;
    this.closeImage = closeImage;
    this.mineLayout = mineLayout;
    this.customRecycler = customRecycler;
    this.listRecycler = listRecycler;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes then have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false here, so the inflater returns the layout root itself.
    // Attaching is done afterwards, which keeps the value handed to bind the same whether or not a
    // parent is given. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.basic_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks on null. For example, if both
    // recycler_edit_custom and tv_edit_edit are absent, the error reports recycler_edit_custom,
    // because it is checked first. Reordering these steps changes which id a failure reports.
    missingId: {
      id = R.id.commontab_edit;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_channel;
      CoordinatorLayout channelCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (channelCoordinator == null) {
        break missingId;
      }

      id = R.id.img_edit_colse;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_edit_mine;
      LinearLayout mineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.recycler_edit_custom;
      RecyclerView customRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_edit_list;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.tv_edit_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast is not guarded. A layout whose root is not a LinearLayout fails here with
      // ClassCastException instead of the NullPointerException below.
      return new BasicDialogEditBinding((LinearLayout) rootView, tabLayout, channelCoordinator,
          closeImage, mineLayout, customRecycler, listRecycler, editText);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
