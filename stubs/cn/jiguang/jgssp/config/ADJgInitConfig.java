// Stand-in for the JG (Jiguang) ssp ad SDK (not served): init settings. The stand-in serves no ads,
// so the builder accepts and drops them.
package cn.jiguang.jgssp.config;

public class ADJgInitConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            return this;
        }

        public Builder isCanUseLocation(boolean can) {
            return this;
        }

        public Builder isCanUsePhoneState(boolean can) {
            return this;
        }

        public Builder isCanReadInstallList(boolean can) {
            return this;
        }

        public Builder isCanUseReadWriteExternal(boolean can) {
            return this;
        }

        public Builder filterThirdQuestion(boolean filter) {
            return this;
        }

        public ADJgInitConfig build() {
            return new ADJgInitConfig();
        }
    }
}
