// Stand-in for the JG (Jiguang) ssp ad SDK (not served): init settings.
package cn.jiguang.jgssp.config;

public class ADJgInitConfig {
    private final Builder builder;

    private ADJgInitConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String appId;
        private boolean debug, agreePrivacyStrategy, canUseLocation, canUsePhoneState, canReadInstallList,
                canUseReadWriteExternal, filterThirdQuestion;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            this.agreePrivacyStrategy = agree;
            return this;
        }

        public Builder isCanUseLocation(boolean can) {
            this.canUseLocation = can;
            return this;
        }

        public Builder isCanUsePhoneState(boolean can) {
            this.canUsePhoneState = can;
            return this;
        }

        public Builder isCanReadInstallList(boolean can) {
            this.canReadInstallList = can;
            return this;
        }

        public Builder isCanUseReadWriteExternal(boolean can) {
            this.canUseReadWriteExternal = can;
            return this;
        }

        public Builder filterThirdQuestion(boolean filter) {
            this.filterThirdQuestion = filter;
            return this;
        }

        public ADJgInitConfig build() {
            return new ADJgInitConfig(this);
        }
    }
}
