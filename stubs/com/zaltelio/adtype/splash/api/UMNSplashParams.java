// Stand-in for the zaltelio (UMN) ad SDK (not served): a splash request. The stand-in answers every
// request with no fill, so it keeps only the slot id it names in that answer.
package com.zaltelio.adtype.splash.api;

public class UMNSplashParams {
    private final String slotId;

    private UMNSplashParams(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setSplashWidth(int width) {
            return this;
        }

        public Builder setSplashHeight(int height) {
            return this;
        }

        public UMNSplashParams build() {
            return new UMNSplashParams(slotId);
        }
    }
}
