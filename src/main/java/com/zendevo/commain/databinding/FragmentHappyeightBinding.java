/*
 * Binds the fragment_happyeight layout to sixteen typed references: the LinearLayout root plus
 * fifteen children found by ID. inflate builds the tree and passes its root to bind; bind looks up
 * each child in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it, and otherwise hands every view to the constructor, which only
 * stores them in final fields. getRoot exposes the root so the fragment can return it as its view.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.CustomTextView;
import com.zendevo.commain.R;

public final class FragmentHappyeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameKl8;

  @NonNull
  public final FrameLayout frameSsqHml;

  @NonNull
  public final FrameLayout frameSsqJx;

  @NonNull
  public final ImageView imgKl8Del;

  @NonNull
  public final HorizontalScrollView kl8HorScroll;

  @NonNull
  public final RecyclerView recyclerKl8;

  @NonNull
  public final RecyclerView recyclerKl8Body;

  @NonNull
  public final RecyclerView recyclerKl8Name;

  @NonNull
  public final RecyclerView recyclerKl8Select;

  @NonNull
  public final RecyclerView recyclerKl8Title;

  @NonNull
  public final RecyclerView recyclerKl8Top;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKl8Play;

  @NonNull
  public final CustomTextView tvNumPoolHint;

  @NonNull
  public final TextView tvSsqNext;

  public FragmentHappyeightBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frameKl8, @NonNull FrameLayout frameSsqHml,
      @NonNull FrameLayout frameSsqJx, @NonNull ImageView imgKl8Del,
      @NonNull HorizontalScrollView kl8HorScroll, @NonNull RecyclerView recyclerKl8,
      @NonNull RecyclerView recyclerKl8Body, @NonNull RecyclerView recyclerKl8Name,
      @NonNull RecyclerView recyclerKl8Select, @NonNull RecyclerView recyclerKl8Title,
      @NonNull RecyclerView recyclerKl8Top, @NonNull TextView tvHint, @NonNull TextView tvKl8Play,
      @NonNull CustomTextView tvNumPoolHint, @NonNull TextView tvSsqNext) {
    // The constructor assigns without checking; the @NonNull annotations are hints for tools, so
    // the guarantee that no field is null comes from bind.
    this.rootLayout = rootLayout;
    this.frameKl8 = frameKl8;
    this.frameSsqHml = frameSsqHml;
    this.frameSsqJx = frameSsqJx;
    this.imgKl8Del = imgKl8Del;
    this.kl8HorScroll = kl8HorScroll;
    this.recyclerKl8 = recyclerKl8;
    this.recyclerKl8Body = recyclerKl8Body;
    this.recyclerKl8Name = recyclerKl8Name;
    this.recyclerKl8Select = recyclerKl8Select;
    this.recyclerKl8Title = recyclerKl8Title;
    this.recyclerKl8Top = recyclerKl8Top;
    this.tvHint = tvHint;
    this.tvKl8Play = tvKl8Play;
    this.tvNumPoolHint = tvNumPoolHint;
    this.tvSsqNext = tvSsqNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHappyeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHappyeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the call returns the layout root
    // itself rather than the parent; the flag is applied by hand just below.
    View root = inflater.inflate(R.layout.fragment_happyeight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHappyeightBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run top to bottom, each writing its ID into id first. If tv_hint is absent,
    // for example, the eleven views before it were found, the three after it are never looked up,
    // and the break leaves id at R.id.tv_hint for the message.
    missingId: {
      id = R.id.frame_kl8;
      FrameLayout frameKl8 = ViewBindings.findChildViewById(rootView, id);
      if (frameKl8 == null) {
        break missingId;
      }

      id = R.id.frame_ssq_hml;
      FrameLayout frameSsqHml = ViewBindings.findChildViewById(rootView, id);
      if (frameSsqHml == null) {
        break missingId;
      }

      id = R.id.frame_ssq_jx;
      FrameLayout frameSsqJx = ViewBindings.findChildViewById(rootView, id);
      if (frameSsqJx == null) {
        break missingId;
      }

      id = R.id.img_kl8_del;
      ImageView imgKl8Del = ViewBindings.findChildViewById(rootView, id);
      if (imgKl8Del == null) {
        break missingId;
      }

      id = R.id.kl8_horscorll;
      HorizontalScrollView kl8HorScroll = ViewBindings.findChildViewById(rootView, id);
      if (kl8HorScroll == null) {
        break missingId;
      }

      id = R.id.recycler_kl8;
      RecyclerView recyclerKl8 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKl8 == null) {
        break missingId;
      }

      id = R.id.recycler_kl8_body;
      RecyclerView recyclerKl8Body = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKl8Body == null) {
        break missingId;
      }

      id = R.id.recycler_kl8_name;
      RecyclerView recyclerKl8Name = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKl8Name == null) {
        break missingId;
      }

      id = R.id.recycler_kl8_select;
      RecyclerView recyclerKl8Select = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKl8Select == null) {
        break missingId;
      }

      id = R.id.recycler_kl8_title;
      RecyclerView recyclerKl8Title = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKl8Title == null) {
        break missingId;
      }

      id = R.id.recycler_kl8_top;
      RecyclerView recyclerKl8Top = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKl8Top == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_kl8_play;
      TextView tvKl8Play = ViewBindings.findChildViewById(rootView, id);
      if (tvKl8Play == null) {
        break missingId;
      }

      id = R.id.tv_num_pool_hint;
      // The found view is assigned to a CustomTextView, so the view under this ID must be of that
      // type or the assignment throws ClassCastException.
      CustomTextView tvNumPoolHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPoolHint == null) {
        break missingId;
      }

      id = R.id.tv_ssq_next;
      TextView tvSsqNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSsqNext == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type (three FrameLayouts, six RecyclerViews), so a swap among them would still compile.
      return new FragmentHappyeightBinding((LinearLayout) rootView, frameKl8, frameSsqHml,
          frameSsqJx, imgKl8Del, kl8HorScroll, recyclerKl8, recyclerKl8Body, recyclerKl8Name,
          recyclerKl8Select, recyclerKl8Title, recyclerKl8Top, tvHint, tvKl8Play, tvNumPoolHint,
          tvSsqNext);
    }
    // getResourceName gives the package-qualified name of the first missing ID, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
