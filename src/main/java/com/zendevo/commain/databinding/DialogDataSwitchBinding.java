/*
 * Exposes typed references to a RecyclerView, a TextView, a ConstraintLayout and two plain Views
 * found in R.layout.dialog_data_switch, plus the layout's root. inflate builds the views and
 * passes the root to bind. bind resolves the five ids in order and constructs the binding only if
 * all are present; otherwise it throws with the name of the first one missing.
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

public final class DialogDataSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final ConstraintLayout vgContainer;
    /**
     * viewBack and viewBg are plain View fields, so bind does no cast for them and their widget
     * class in the layout can be anything.
     */
    @NonNull
    public final View viewBack;
    @NonNull
    public final View viewBg;

    public DialogDataSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCustom, @NonNull ConstraintLayout vgContainer, @NonNull View viewBack, @NonNull View viewBg) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCustom = tvCustom;
        this.vgContainer = vgContainer;
        this.viewBack = viewBack;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDataSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDataSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. When attachToParent is true,
        // parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.dialog_data_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDataSwitchBinding bind(@NonNull View rootView) {
        // Order is recycler_view, tv_custom, vg_container, view_back, view_bg. A layout missing
        // only view_back passes three checks, fails at the fourth and reports view_back.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tv_custom;
            TextView tvCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCustom != null) {
                id = R.id.vg_container;
                ConstraintLayout vgContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (vgContainer != null) {
                    id = R.id.view_back;
                    View viewBack = ViewBindings.findChildViewById(rootView, id);
                    if (viewBack != null) {
                        id = R.id.view_bg;
                        View viewBg = ViewBindings.findChildViewById(rootView, id);
                        if (viewBg != null) {
                            // The root cast comes after all five lookups, so a root of another
                            // type surfaces as ClassCastException rather than as the missing-view
                            // message.
                            return new DialogDataSwitchBinding((ConstraintLayout) rootView, recyclerView, tvCustom, vgContainer, viewBack, viewBg);
                        }
                    }
                }
            }
        }
        // id here is the last one tried, which is the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
