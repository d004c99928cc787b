/*
 * Wraps the item_score_follow_bottom layout, tracking only its LinearLayout root and no child
 * views, so bind has nothing to look up.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

public final class ItemScoreFollowBottomBinding implements ViewBinding {

    @NonNull
    public static ItemScoreFollowBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreFollowBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to inflate is always false. Attaching happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_score_follow_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreFollowBottomBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. A root that is not a
        // LinearLayout still fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemScoreFollowBottomBinding((LinearLayout) rootView);
    }


    @NonNull
    public final LinearLayout rootView;

  public ItemScoreFollowBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }
}
