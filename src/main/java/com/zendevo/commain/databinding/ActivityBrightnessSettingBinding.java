/*
 * Binds the activity_brightness_setting layout, whose root is a ConstraintLayout, to a seek bar, a
 * title text view and two inner ConstraintLayouts. Inflation runs from inflate to bind to the
 * constructor, and bind builds an object only after all four lookups succeed; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * 亮度设置
 */
public final class ActivityBrightnessSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgBack;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  public ActivityBrightnessSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgBack, @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
    this.vgBack = vgBack;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightnessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightnessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root, which bind casts to
    // ConstraintLayout; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_brightness_setting, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrightnessSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vg_back is searched only after seek_bar and tv_title are found; for example, if seek_bar
      // is missing, id stays R.id.seek_bar and this lookup never runs.
      id = R.id.vg_back;
      ConstraintLayout vgBack = ViewBindings.findChildViewById(rootView, id);
      if (vgBack == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ActivityBrightnessSettingBinding((ConstraintLayout) rootView, seekBar, tvTitle,
          vgBack, vgTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
