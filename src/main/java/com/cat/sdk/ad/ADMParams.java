/*
 * Holds an ad request's slot ID, size and container. It is built through the nested Builder and is
 * read-only afterwards, since only getters are exposed.
 */
package com.cat.sdk.ad;

import android.widget.FrameLayout;

public class ADMParams {
    private String slotId;
    private int width;
    private int height;
    private FrameLayout layout;

    /**
     * Copies the builder's values as they stand at build time, so later changes to the builder do
     * not affect this instance.
     */
    private ADMParams(Builder builder) {
        this.slotId = builder.slotId;
        this.width = builder.width;
        this.height = builder.height;
        this.layout = builder.layout;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FrameLayout getLayout() {
        return layout;
    }

    /**
     * Each setter returns the builder so calls can be chained. Fields left unset stay null for
     * slotId and layout, and 0 for width and height.
     */
    public static class Builder {
        private String slotId;
        private int width;
        private int height;
        private FrameLayout layout;

        public ADMParams build() {
            return new ADMParams(this);
        }

        public Builder slotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder layout(FrameLayout layout) {
            this.layout = layout;
            return this;
        }
    }
}
