/*
 * Binds the views of the fragment_score layout, whose root is a LinearLayout holding a settings
 * image, a SlidingTabLayout, a CustomTextView hint and a ViewPager. inflate loads the layout and
 * passes the root to bind. bind looks up the four children by id, in order, and either builds the
 * holder or throws a NullPointerException with the name of the first missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendevo.architecture.view.CustomTextView;
import com.zendevo.commain.R;

public final class FragmentScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView scoreSettingImage;

  @NonNull
  public final SlidingTabLayout scoreTabLayout;

  /**
   * Declared as CustomTextView, so the view under tv_message_hint must be that class or a
   * subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView messageHintText;

  @NonNull
  public final ViewPager scoreViewPager;

  public FragmentScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView scoreSettingImage,
      @NonNull SlidingTabLayout scoreTabLayout, @NonNull CustomTextView messageHintText,
      @NonNull ViewPager scoreViewPager) {
    this.rootView = rootView;
    this.scoreSettingImage = scoreSettingImage;
    this.scoreTabLayout = scoreTabLayout;
    this.messageHintText = messageHintText;
    this.scoreViewPager = scoreViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is img_score_setting, slidingtab_score, tv_message_hint, viewpager_score,
      // and it decides which id is reported when several are missing.
      id = R.id.img_score_setting;
      ImageView scoreSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (scoreSettingImage == null) {
        break missingId;
      }

      id = R.id.slidingtab_score;
      SlidingTabLayout scoreTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      CustomTextView messageHintText = ViewBindings.findChildViewById(rootView, id);
      if (messageHintText == null) {
        break missingId;
      }

      id = R.id.viewpager_score;
      ViewPager scoreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type throws ClassCastException only when no id is missing.
      return new FragmentScoreBinding((LinearLayout) rootView, scoreSettingImage, scoreTabLayout,
          messageHintText, scoreViewPager);
    }
    // Reached only through a break. id still holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
