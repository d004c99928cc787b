// Stand-in for the Fission ad SDK (not served): which device data the SDK may read.
package com.zm.fissionsdk.api;

public class FissionSensitivityController {
    private final boolean canGetAndroidId, canGetOaid, canGetLocation, canReadPhoneState, canGetNetworkState, canGetAppList;

    private FissionSensitivityController(Builder b) {
        canGetAndroidId = b.canGetAndroidId;
        canGetOaid = b.canGetOaid;
        canGetLocation = b.canGetLocation;
        canReadPhoneState = b.canReadPhoneState;
        canGetNetworkState = b.canGetNetworkState;
        canGetAppList = b.canGetAppList;
    }

    public static class Builder {
        private boolean canGetAndroidId, canGetOaid, canGetLocation, canReadPhoneState, canGetNetworkState, canGetAppList;

        public Builder setCanGetAndroidId(boolean can) {
            canGetAndroidId = can;
            return this;
        }

        public Builder setCanGetOaid(boolean can) {
            canGetOaid = can;
            return this;
        }

        public Builder setCanGetLocation(boolean can) {
            canGetLocation = can;
            return this;
        }

        public Builder setCanReadPhoneState(boolean can) {
            canReadPhoneState = can;
            return this;
        }

        public Builder setCanGetNetworkState(boolean can) {
            canGetNetworkState = can;
            return this;
        }

        public Builder setCanGetAppList(boolean can) {
            canGetAppList = can;
            return this;
        }

        public FissionSensitivityController build() {
            return new FissionSensitivityController(this);
        }
    }
}
