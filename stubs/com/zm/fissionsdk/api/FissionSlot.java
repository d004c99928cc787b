// Stand-in for the Fission ad SDK (not served): an ad request. The stand-in answers every request
// with no fill, so it keeps only the slot id it names in that answer.
package com.zm.fissionsdk.api;

import android.content.Context;

public class FissionSlot {
    private final String slotId;

    private FissionSlot(String slotId) {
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

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setSlotType(int slotType) {
            return this;
        }

        public Builder setCount(int count) {
            return this;
        }

        public Builder setExpressType(int expressType) {
            return this;
        }

        public FissionSlot build() {
            return new FissionSlot(slotId);
        }
    }
}
