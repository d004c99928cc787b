// Stand-in for the JG (Jiguang) ssp ad SDK (not served): extra request settings, which the stand-in
// (serving no ads) accepts and drops.
package cn.jiguang.jgssp.ad.entity;

public class ADJgExtraParams {
    public static class Builder {
        public Builder adSize(ADJgAdSize adSize) {
            return this;
        }

        public ADJgExtraParams build() {
            return new ADJgExtraParams();
        }
    }
}
