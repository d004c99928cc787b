/*
 * Binds the activity_choose_note layout, which holds a pull-to-refresh container around a
 * RecyclerView, together with a close icon, a confirm text and a title bar. The inflate overloads
 * produce the view tree and hand it to bind. bind requires all five children and reports the first
 * absent one by name. After a successful bind, getRoot returns the ConstraintLayout that contains
 * them all.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the SmartRefreshLayout from the imported refresh library, and looked up under
     * refresh_layout. The layout must declare that exact class or a subclass of it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Found through the vg_title_bar id, not through an id spelled like the field.
     */
    @NonNull
    public final ConstraintLayout titleBarLayout;

    public ActivityChooseNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvConfirm,
            @NonNull ConstraintLayout titleBarLayout) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvConfirm = tvConfirm;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is always inflated without attaching, and is added to parent only on request. A
        // null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_choose_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseNoteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. Each one first records its id, so a break leaves the
        // offending id for the message that follows the block.
        missingId: {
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

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.vg_title_bar;
            ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout, and throws
            // ClassCastException otherwise.
            return new ActivityChooseNoteBinding((ConstraintLayout) rootView, ivClose, recyclerView,
                    refreshLayout, tvConfirm, titleBarLayout);
        }
        // For example, if recycler_view is absent, ivClose has already been found and id still
        // holds R.id.recycler_view. The thrown message then names that resource, and
        // refresh_layout and the views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
