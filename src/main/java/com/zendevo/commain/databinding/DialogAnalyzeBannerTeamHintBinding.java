/*
 * Binds the dialog_analyze_banner_team_hint tree, which exposes only its ConstraintLayout root and
 * no child views. inflate builds the tree and calls bind, which checks the root for null and wraps
 * it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

public final class DialogAnalyzeBannerTeamHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAnalyzeBannerTeamHintBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalyzeBannerTeamHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalyzeBannerTeamHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added after inflation, so a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_analyze_banner_team_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalyzeBannerTeamHintBinding bind(@NonNull View rootView) {
    // No child lookup runs here, and casting null does not throw, so without this check a null
    // rootView would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAnalyzeBannerTeamHintBinding((ConstraintLayout) rootView);
  }
}
