// Stand-in for the zaltelio (UMN) ad SDK (not served): a reward video request.
package com.zaltelio.adtype.reward.api;

public class UMNRewardParams {
    private final String slotId;

    private UMNRewardParams(String slotId) {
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

        public UMNRewardParams build() {
            return new UMNRewardParams(slotId);
        }
    }
}
