/*
 * Binds the five required views of the fragment_homenews layout, plus its LinearLayout root, to
 * typed fields. The inflate overloads build the tree and call bind. bind looks up each view by id
 * in a fixed order and either constructs the binding or throws, naming the first missing id.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class FragmentHomenewsBinding implements ViewBinding {
  /**
   * Root view that getRoot returns; bind casts the incoming view to LinearLayout only after every
   * lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final LinearLayout newFollowLayout;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final SmartRefreshLayout smartNewsRefresh;

  @NonNull
  public final TextView newsFollowText;

  public FragmentHomenewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView followImage,
      @NonNull LinearLayout newFollowLayout, @NonNull RecyclerView recyclerNews,
      @NonNull SmartRefreshLayout smartNewsRefresh, @NonNull TextView newsFollowText) {
    this.rootView = rootView;
    this.followImage = followImage;
    this.newFollowLayout = newFollowLayout;
    this.recyclerNews = recyclerNews;
    this.smartNewsRefresh = smartNewsRefresh;
    this.newsFollowText = newsFollowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomenewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching is done by addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homenews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomenewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still holds the id that returned
    // null; the exception message is built from it below.
    missingId: {
      id = R.id.img_news_follow;
      ImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.ll_new_follow;
      LinearLayout newFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFollowLayout == null) {
        break missingId;
      }

      id = R.id.recycler_news;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.smart_news;
      SmartRefreshLayout smartNewsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartNewsRefresh == null) {
        break missingId;
      }

      id = R.id.tv_news_follow;
      TextView newsFollowText = ViewBindings.findChildViewById(rootView, id);
      if (newsFollowText == null) {
        break missingId;
      }

      // Only reached once img_news_follow, ll_new_follow, recycler_news, smart_news and
      // tv_news_follow have all been found.
      return new FragmentHomenewsBinding((LinearLayout) rootView, followImage, newFollowLayout,
          recyclerNews, smartNewsRefresh, newsFollowText);
    }
    // getResourceName converts the integer id back to its package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
