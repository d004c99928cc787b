// Stand-in for the Vlion ad SDK (not served): an ad request. The stand-in answers every request with
// no fill, so it keeps only the slot id it names in that answer.
package cn.vlion.ad.inland.core.config;

public class VlionSlotConfig {
    private final String slotID;

    private VlionSlotConfig(String slotID) {
        this.slotID = slotID;
    }

    public String getSlotID() {
        return slotID;
    }

    public static class Builder {
        private String slotID;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(float width, float height) {
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            return this;
        }

        public Builder setImageScale(int imageScale) {
            return this;
        }

        public VlionSlotConfig build() {
            return new VlionSlotConfig(slotID);
        }
    }
}
