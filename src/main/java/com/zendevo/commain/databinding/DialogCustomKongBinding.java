/*
 * Wraps the R.layout.dialog_custom_kong hierarchy in ten typed child references plus its
 * ConstraintLayout root: an ImageView, two RecyclerViews, five TextViews and two plain Views.
 * Callers get an instance through inflate, which inflates detached, optionally adds the root to a
 * parent and then calls bind. They can also call bind on a view they already hold. The non-null
 * guarantee comes from bind, which finds each of the ten ids in order and throws before
 * construction if one is absent. Instances keep no other state, and getRoot returns the root they
 * were bound to.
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

public final class DialogCustomKongBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * recyclerViewAll and recyclerViewCommon are distinct views with separate ids. Each needs its
     * own adapter and layout manager from the caller, since bind sets up neither.
     */
    @NonNull
    public final RecyclerView recyclerViewAll;
    @NonNull
    public final RecyclerView recyclerViewCommon;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCommon;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvConfirmHint;
    /**
     * viewDivider and viewDivider1 are kept as plain View, so bind accepts any widget class under
     * those two ids.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider1;

    public DialogCustomKongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerViewAll, @NonNull RecyclerView recyclerViewCommon, @NonNull TextView tvAll, @NonNull TextView tvCancel, @NonNull TextView tvCommon, @NonNull TextView tvConfirm, @NonNull TextView tvConfirmHint, @NonNull View viewDivider, @NonNull View viewDivider1) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerViewAll = recyclerViewAll;
        this.recyclerViewCommon = recyclerViewCommon;
        this.tvAll = tvAll;
        this.tvCancel = tvCancel;
        this.tvCommon = tvCommon;
        this.tvConfirm = tvConfirm;
        this.tvConfirmHint = tvConfirmHint;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCustomKongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomKongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root. Attaching, when asked for, is
        // done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_kong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomKongBinding bind(@NonNull View rootView) {
        // id is updated before every lookup. After a failure it still names that lookup, and the
        // throw at the end reports it.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.recycler_view_all;
            RecyclerView recyclerViewAll = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAll != null) {
                // Example: with iv_close and recycler_view_all present but recycler_view_common
                // absent, this lookup returns null. The remaining seven lookups are never tried,
                // and the exception names recycler_view_common.
                id = R.id.recycler_view_common;
                RecyclerView recyclerViewCommon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewCommon != null) {
                    id = R.id.tv_all;
                    TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAll != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCancel != null) {
                            id = R.id.tv_common;
                            TextView tvCommon = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCommon != null) {
                                id = R.id.tv_confirm;
                                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvConfirm != null) {
                                    id = R.id.tv_confirm_hint;
                                    TextView tvConfirmHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvConfirmHint != null) {
                                        id = R.id.view_divider;
                                        View viewDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (viewDivider != null) {
                                            id = R.id.view_divider1;
                                            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
                                            if (viewDivider1 != null) {
                                                // Reached only when all ten lookups returned views.
                                                // The root cast happens last, so a root that is not
                                                // a ConstraintLayout fails here with
                                                // ClassCastException.
                                                return new DialogCustomKongBinding((ConstraintLayout) rootView, ivClose, recyclerViewAll, recyclerViewCommon, tvAll, tvCancel, tvCommon, tvConfirm, tvConfirmHint, viewDivider, viewDivider1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing NullPointerException instead of returning null means callers never receive a
        // partly bound object. getResourceName converts the int id into its readable resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
