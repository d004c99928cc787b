/*
 * Binds the activity_circle_add_topic layout, giving typed access to a topic input, a topic list,
 * the close, title, complete and added-topic labels, and the title bar group. Both inflate
 * overloads create the tree detached and route it through bind. bind checks the seven required
 * children in a fixed order and throws on the first one missing. Only when every lookup succeeds
 * are the views handed to the constructor, which stores them in final fields.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityCircleAddTopicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etTopic;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerViewTopic;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopicAdded;

    /**
     * This field is filled from the view with id vg_title_bar, so the field name and the id
     * differ.
     */
    @NonNull
    public final ConstraintLayout titleBarLayout;

    /**
     * The constructor validates nothing. Three of the arguments are TextViews, so swapping
     * tvComplete, tvTitle and tvTopicAdded in a call would still compile but bind the wrong views.
     */
    public ActivityCircleAddTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etTopic,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerViewTopic,
            @NonNull TextView tvComplete,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTopicAdded,
            @NonNull ConstraintLayout titleBarLayout) {
        this.rootView = rootView;
        this.etTopic = etTopic;
        this.ivClose = ivClose;
        this.recyclerViewTopic = recyclerViewTopic;
        this.tvComplete = tvComplete;
        this.tvTitle = tvTitle;
        this.tvTopicAdded = tvTopicAdded;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCircleAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCircleAddTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind works on a standalone tree. The manual addView
        // afterwards requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_circle_add_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCircleAddTopicBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the view being sought. A break from this labeled block
        // therefore always carries the id of the first missing child, and the remaining children
        // are skipped.
        missingId: {
            id = R.id.et_topic;
            EditText etTopic = ViewBindings.findChildViewById(rootView, id);
            if (etTopic == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view_topic;
            RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTopic == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_topic_added;
            TextView tvTopicAdded = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicAdded == null) {
                break missingId;
            }

            id = R.id.vg_title_bar;
            ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout at the root of the layout; any other view type
            // throws ClassCastException here.
            return new ActivityCircleAddTopicBinding((ConstraintLayout) rootView, etTopic, ivClose,
                    recyclerViewTopic, tvComplete, tvTitle, tvTopicAdded, titleBarLayout);
        }
        // As an example, a layout that lacks tv_title but has the three views before it leaves id
        // at R.id.tv_title. The exception message then ends with its resource name, finishing in
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
