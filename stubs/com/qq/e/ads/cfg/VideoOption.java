// Stand-in for the GDT (Tencent) ad SDK (not served): how an ad's video plays. The stand-in plays no
// video, so the builder accepts and drops the options.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
