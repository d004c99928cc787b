/*
 * Binds the activity_choose_circle layout and gives typed references to its search field, icons,
 * list, confirm text and the two layout groups that frame them. inflate creates the tree and
 * forwards it to bind. bind finds the seven required children one after another and refuses to
 * build an instance if any is absent. The fields are final and set once, so a binding always
 * points at the same views it was built from.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityChooseCircleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText et;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * This field is filled from the view whose id is vg_search, not from an id matching the field
     * name. Renaming that id means changing bind as well.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Looked up under vg_title_bar, following the same naming split as searchLayout.
     */
    @NonNull
    public final ConstraintLayout titleBarLayout;

    public ActivityChooseCircleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText et,
            @NonNull ImageView ivClear,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvConfirm,
            @NonNull ConstraintLayout searchLayout,
            @NonNull ConstraintLayout titleBarLayout) {
        this.rootView = rootView;
        this.et = et;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.searchLayout = searchLayout;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, so bind sees the same structure whichever overload is
        // used. Attaching afterwards dereferences parent, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_choose_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCircleBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so breaking out of this block carries the missing
        // view's id to the error below. The first gap stops the search, and later views are never
        // checked.
        missingId: {
            id = R.id.et;
            AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.vg_search;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.vg_title_bar;
            ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ActivityChooseCircleBinding((ConstraintLayout) rootView, et, ivClear, ivClose,
                    recyclerView, tvConfirm, searchLayout, titleBarLayout);
        }
        // getResourceName turns the numeric id into a readable name for the message. A missing
        // iv_close, for instance, yields text ending in id/iv_close. The failure surfaces as a
        // NullPointerException rather than a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
