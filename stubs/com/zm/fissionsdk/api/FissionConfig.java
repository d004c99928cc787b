// Stand-in for the Fission ad SDK (not served): init settings. The stand-in serves no ads, so it
// has no use for them: the builder accepts and drops them.
package com.zm.fissionsdk.api;

import com.zm.fissionsdk.api.interfaces.IFissionRuntime;
import com.zm.fissionsdk.api.interfaces.IFissionWxMiniProgramListener;

public class FissionConfig {
    public static class Builder {
        public Builder setToken(String token) {
            return this;
        }

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setAllowShowNotification(boolean allow) {
            return this;
        }

        public Builder setShowDownloadToast(boolean show) {
            return this;
        }

        public Builder setSupportMultiProcess(boolean support) {
            return this;
        }

        public Builder setFissionRuntime(IFissionRuntime runtime) {
            return this;
        }

        public Builder setWxMiniProgramListener(IFissionWxMiniProgramListener listener) {
            return this;
        }

        public Builder setSensitivityController(FissionSensitivityController controller) {
            return this;
        }

        public Builder addGlobalConfig(String key, Object value) {
            return this;
        }

        public FissionConfig build() {
            return new FissionConfig();
        }
    }
}
