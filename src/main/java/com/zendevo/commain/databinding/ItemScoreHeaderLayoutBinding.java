/*
 * Inflates item_score_header_layout and binds its LinearLayout root and a single TextView,
 * tv_score_header. Both inflate overloads end in bind, which either returns a binding holding both
 * views or throws a NullPointerException naming the missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemScoreHeaderLayoutBinding implements ViewBinding {

    @NonNull
    public static ItemScoreHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive LayoutParams from it. The view is added to
        // parent only by the explicit addView call, when attachToParent is true.
        View root = inflater.inflate(R.layout.item_score_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreHeaderLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path after it knows which id failed. With a
        // single lookup, that can only be R.id.tv_score_header.
        int id;
        missingId: {
            id = R.id.tv_score_header;
            TextView tvScoreHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreHeader == null) {
                break missingId;
            }

            return new ItemScoreHeaderLayoutBinding((LinearLayout) rootView, tvScoreHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public final LinearLayout rootView;

  @NonNull
  public final TextView tvScoreHeader;

  public ItemScoreHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScoreHeader) {
    this.rootView = rootView;
    this.tvScoreHeader = tvScoreHeader;
  }
}
