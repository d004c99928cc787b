// Stand-in for the Fission ad SDK (not served): how a native video ad plays.
package com.zm.fissionsdk.api;

public class FissionVideoOption {
    private final boolean videoMute, showEndCard, videoReplay;
    private final int autoPlayPolicy, theme, scaleType;

    private FissionVideoOption(Builder b) {
        videoMute = b.videoMute;
        showEndCard = b.showEndCard;
        videoReplay = b.videoReplay;
        autoPlayPolicy = b.autoPlayPolicy;
        theme = b.theme;
        scaleType = b.scaleType;
    }

    public static class Builder {
        private boolean videoMute, showEndCard, videoReplay;
        private int autoPlayPolicy, theme, scaleType;

        public Builder setVideoMute(boolean mute) {
            videoMute = mute;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public Builder setShowEndCard(boolean show) {
            showEndCard = show;
            return this;
        }

        public Builder setVideoReplay(boolean replay) {
            videoReplay = replay;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setScaleType(int scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public FissionVideoOption build() {
            return new FissionVideoOption(this);
        }
    }
}
