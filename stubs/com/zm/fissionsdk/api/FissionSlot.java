// Stand-in for the Fission ad SDK (not served): an ad request (placement, type, count).
package com.zm.fissionsdk.api;

import android.content.Context;

public class FissionSlot {
    private final String slotId;
    private final int slotType;
    private final int count;
    private final int expressType;

    private FissionSlot(Builder b) {
        slotId = b.slotId;
        slotType = b.slotType;
        count = b.count;
        expressType = b.expressType;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private Context context;
        private String slotId;
        private int slotType;
        private int count = 1;
        private int expressType;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setSlotType(int slotType) {
            this.slotType = slotType;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setExpressType(int expressType) {
            this.expressType = expressType;
            return this;
        }

        public FissionSlot build() {
            return new FissionSlot(this);
        }
    }
}
