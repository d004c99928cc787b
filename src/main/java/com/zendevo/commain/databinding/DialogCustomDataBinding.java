/*
 * Gives typed access to the RecyclerView, two TextViews and one inner ConstraintLayout of
 * R.layout.dialog_custom_data, alongside its root. An instance comes from inflate followed by
 * bind, or from bind alone on an existing view. bind checks four ids in order and throws on the
 * first that is missing, so every field of a returned binding is set.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogCustomDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final ConstraintLayout vgTitleBar;

    public DialogCustomDataBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull ConstraintLayout vgTitleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.vgTitleBar = vgTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCustomDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true, so root is the
        // layout's own root. parent, if given, only shapes its LayoutParams before the optional
        // addView.
        View root = inflater.inflate(R.layout.dialog_custom_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomDataBinding bind(@NonNull View rootView) {
        // recycler_view is looked up first, so a layout missing it reports recycler_view even if
        // tv_cancel, tv_save and vg_title_bar are also missing.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_save;
                TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvSave != null) {
                    id = R.id.vg_title_bar;
                    ConstraintLayout vgTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (vgTitleBar != null) {
                        // The RecyclerView is stored as found, with no adapter or layout manager
                        // set here, so the caller must supply both before it shows items.
                        return new DialogCustomDataBinding((ConstraintLayout) rootView, recyclerView, tvCancel, tvSave, vgTitleBar);
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, which getResourceName turns into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
