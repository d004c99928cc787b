/*
 * Binds the R.layout.dialog_competitive_mix_share hierarchy to five typed child fields plus its
 * ConstraintLayout root. inflate creates the views and always finishes through bind. bind looks up
 * each child and either builds the binding or throws, naming the first absent id. getRoot hands
 * back the root for the caller to display or attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogCompetitiveMixShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivQq;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final ConstraintLayout vgQq;
    @NonNull
    public final ConstraintLayout vgWechat;

    public DialogCompetitiveMixShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQq, @NonNull ImageView ivWechat, @NonNull TextView tvCancel, @NonNull ConstraintLayout vgQq, @NonNull ConstraintLayout vgWechat) {
        this.rootView = rootView;
        this.ivQq = ivQq;
        this.ivWechat = ivWechat;
        this.tvCancel = tvCancel;
        this.vgQq = vgQq;
        this.vgWechat = vgWechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCompetitiveMixShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly. Inflating with false keeps the returned view the layout root rather than parent.
     */
    @NonNull
    public static DialogCompetitiveMixShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_competitive_mix_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompetitiveMixShareBinding bind(@NonNull View rootView) {
        // Lookup order is iv_qq, iv_wechat, tv_cancel, vg_qq, vg_wechat. id trails the lookups, so
        // a layout with only the two images and tv_cancel fails at vg_qq and reports that id.
        int id = R.id.iv_qq;
        ImageView ivQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivQq != null) {
            id = R.id.iv_wechat;
            ImageView ivWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWechat != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCancel != null) {
                    id = R.id.vg_qq;
                    ConstraintLayout vgQq = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (vgQq != null) {
                        id = R.id.vg_wechat;
                        ConstraintLayout vgWechat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (vgWechat != null) {
                            // rootView is cast only after all five children are found, so a root
                            // that is not a ConstraintLayout fails here with ClassCastException.
                            return new DialogCompetitiveMixShareBinding((ConstraintLayout) rootView, ivQq, ivWechat, tvCancel, vgQq, vgWechat);
                        }
                    }
                }
            }
        }
        // Throwing instead of returning null keeps the @NonNull return. The message carries the
        // resource name of the id held at the moment of failure.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
