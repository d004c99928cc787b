/*
 * Builds a styled dialog from a single layout resource. A Builder collects the layout id, gravity,
 * width and outside-touch flag, and builder() hands them to the private constructor, which
 * inflates the layout once and applies the settings to the window. getView then looks up children
 * inside that one inflated view.
 */
package com.zendevo.ticai.richeditor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zendevo.ticai.R;

/**
 * A dialog made from one layout, with its gravity and width (pixels) set by a builder.
 */
public class BaseDialog extends Dialog {

    private final View view;

    private BaseDialog(Builder builder) {
        super(builder.context, R.style.CustomDialog);
        // Inflated here with no parent, so setViewId must be called first; the default id of 0
        // names no layout, and inflation fails.
        view = View.inflate(builder.context, builder.viewId, null);
        setContentView(view);
        setCanceledOnTouchOutside(builder.touchCanceled);
        Window window = getWindow();
        window.setGravity(builder.gravity);
        // A width of 0 or less (0 is the default) means wrap content, and 720 gives a window 720
        // pixels wide; the height always wraps.
        window.setLayout(builder.width > 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public View getView(int id) {
        return view.findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private int viewId;
        private int gravity;
        private int width;
        private boolean touchCanceled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setViewId(int viewId) {
            this.viewId = viewId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWidthdp(int width) {
            this.width = width;
            return this;
        }

        public Builder isOnTouchCanceled(boolean touchCanceled) {
            this.touchCanceled = touchCanceled;
            return this;
        }

        public BaseDialog builder() {
            return new BaseDialog(this);
        }
    }
}
