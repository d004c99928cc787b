// Stand-in for the Vlion ad SDK (not served): an ad request (placement, size, timeout).
package cn.vlion.ad.inland.core.config;

public class VlionSlotConfig {
    private final String slotID;
    private final float width, height, tolerateTime;
    private final int imageScale;

    private VlionSlotConfig(Builder b) {
        slotID = b.slotID;
        width = b.width;
        height = b.height;
        tolerateTime = b.tolerateTime;
        imageScale = b.imageScale;
    }

    public String getSlotID() {
        return slotID;
    }

    public static class Builder {
        private String slotID;
        private float width, height, tolerateTime;
        private int imageScale;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            this.tolerateTime = seconds;
            return this;
        }

        public Builder setImageScale(int imageScale) {
            this.imageScale = imageScale;
            return this;
        }

        public VlionSlotConfig build() {
            return new VlionSlotConfig(this);
        }
    }
}
