// Stand-in for the JG (Jiguang) ssp ad SDK (not served): extra request settings.
package cn.jiguang.jgssp.ad.entity;

public class ADJgExtraParams {
    private final ADJgAdSize adSize;

    private ADJgExtraParams(ADJgAdSize adSize) {
        this.adSize = adSize;
    }

    public static class Builder {
        private ADJgAdSize adSize;

        public Builder adSize(ADJgAdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public ADJgExtraParams build() {
            return new ADJgExtraParams(adSize);
        }
    }
}
