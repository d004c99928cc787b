/*
 * Binds the activity_circle layout, the largest screen here. It exposes a content input with its
 * counter, two separate RecyclerViews, several icons and titles, and four grouped sections plus a
 * title bar. inflate builds the tree detached and always goes through bind. bind performs
 * seventeen lookups in a fixed sequence and stops at the first one that fails. Only a fully
 * resolved set reaches the constructor, and getRoot then returns the enclosing ConstraintLayout.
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

public final class ActivityCircleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivCircleAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTopic;

    /**
     * One of two lists on this screen. This one is found under recycler_view and recyclerViewTopic
     * under recycler_view_topic, so the two must not be confused when attaching adapters.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewTopic;

    @NonNull
    public final TextView tvAttitudeTitle;

    @NonNull
    public final TextView tvCircleTitle;

    @NonNull
    public final TextView tvContentCount;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvQuoteComment;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is filled from the view with id vg_add_topic; the field name does not match the
     * id.
     */
    @NonNull
    public final ConstraintLayout addTopicLayout;

    /**
     * Looked up under vg_choose_attitude.
     */
    @NonNull
    public final ConstraintLayout chooseAttitudeLayout;

    /**
     * Looked up under vg_choose_circle.
     */
    @NonNull
    public final ConstraintLayout chooseCircleLayout;

    /**
     * Looked up under vg_quote_comment.
     */
    @NonNull
    public final ConstraintLayout quoteCommentLayout;

    /**
     * Looked up under vg_title_bar.
     */
    @NonNull
    public final ConstraintLayout titleBarLayout;

    /**
     * Takes the root plus seventeen children and checks none of them. Six parameters are TextViews
     * and five are ConstraintLayouts, so passing two arguments of the same type in the wrong order
     * still compiles but wires the wrong views. Callers should normally build instances through
     * bind.
     */
    public ActivityCircleBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent,
            @NonNull ImageView ivCircleAvatar,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivTopic,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewTopic,
            @NonNull TextView tvAttitudeTitle,
            @NonNull TextView tvCircleTitle,
            @NonNull TextView tvContentCount,
            @NonNull TextView tvPublish,
            @NonNull TextView tvQuoteComment,
            @NonNull TextView tvTitle,
            @NonNull ConstraintLayout addTopicLayout,
            @NonNull ConstraintLayout chooseAttitudeLayout,
            @NonNull ConstraintLayout chooseCircleLayout,
            @NonNull ConstraintLayout quoteCommentLayout,
            @NonNull ConstraintLayout titleBarLayout) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivCircleAvatar = ivCircleAvatar;
        this.ivClose = ivClose;
        this.ivTopic = ivTopic;
        this.recyclerView = recyclerView;
        this.recyclerViewTopic = recyclerViewTopic;
        this.tvAttitudeTitle = tvAttitudeTitle;
        this.tvCircleTitle = tvCircleTitle;
        this.tvContentCount = tvContentCount;
        this.tvPublish = tvPublish;
        this.tvQuoteComment = tvQuoteComment;
        this.tvTitle = tvTitle;
        this.addTopicLayout = addTopicLayout;
        this.chooseAttitudeLayout = chooseAttitudeLayout;
        this.chooseCircleLayout = chooseCircleLayout;
        this.quoteCommentLayout = quoteCommentLayout;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated without attaching, and is only added to parent afterwards when
        // asked. A true attachToParent therefore requires a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCircleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id into the shared variable, so a break leaves id naming
        // the missing view. For example, if tv_publish is absent, the nine views before it are
        // found and id holds R.id.tv_publish. The seven views that follow are never searched.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_circle_avatar;
            ImageView ivCircleAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_topic;
            ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivTopic == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_topic;
            RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTopic == null) {
                break missingId;
            }

            id = R.id.tv_attitude_title;
            TextView tvAttitudeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttitudeTitle == null) {
                break missingId;
            }

            id = R.id.tv_circle_title;
            TextView tvCircleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleTitle == null) {
                break missingId;
            }

            id = R.id.tv_content_count;
            TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_quote_comment;
            TextView tvQuoteComment = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteComment == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vg_add_topic;
            ConstraintLayout addTopicLayout = ViewBindings.findChildViewById(rootView, id);
            if (addTopicLayout == null) {
                break missingId;
            }

            id = R.id.vg_choose_attitude;
            ConstraintLayout chooseAttitudeLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseAttitudeLayout == null) {
                break missingId;
            }

            id = R.id.vg_choose_circle;
            ConstraintLayout chooseCircleLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseCircleLayout == null) {
                break missingId;
            }

            id = R.id.vg_quote_comment;
            ConstraintLayout quoteCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (quoteCommentLayout == null) {
                break missingId;
            }

            id = R.id.vg_title_bar;
            ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly, because several
            // neighbouring arguments share a type. The cast requires a ConstraintLayout root, or
            // it throws ClassCastException.
            return new ActivityCircleBinding((ConstraintLayout) rootView, etContent, ivCircleAvatar, ivClose, ivTopic,
                    recyclerView, recyclerViewTopic, tvAttitudeTitle, tvCircleTitle, tvContentCount, tvPublish,
                    tvQuoteComment, tvTitle, addTopicLayout, chooseAttitudeLayout, chooseCircleLayout, quoteCommentLayout,
                    titleBarLayout);
        }
        // This line is reached only by a break. The numeric id becomes a resource name such as one
        // ending in id/tv_publish, and is reported through a NullPointerException. If several
        // views are missing, only the earliest in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
