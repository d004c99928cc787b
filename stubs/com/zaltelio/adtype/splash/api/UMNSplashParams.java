// Stand-in for the zaltelio (UMN) ad SDK (not served): a splash request.
package com.zaltelio.adtype.splash.api;

public class UMNSplashParams {
    private final String slotId;
    private final int splashWidth;
    private final int splashHeight;

    private UMNSplashParams(Builder b) {
        slotId = b.slotId;
        splashWidth = b.splashWidth;
        splashHeight = b.splashHeight;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private String slotId;
        private int splashWidth;
        private int splashHeight;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setSplashWidth(int width) {
            this.splashWidth = width;
            return this;
        }

        public Builder setSplashHeight(int height) {
            this.splashHeight = height;
            return this;
        }

        public UMNSplashParams build() {
            return new UMNSplashParams(this);
        }
    }
}
