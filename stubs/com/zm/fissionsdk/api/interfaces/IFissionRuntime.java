// Stand-in for the Fission ad SDK (not served): the app's runtime facts the SDK asks for.
package com.zm.fissionsdk.api.interfaces;

public interface IFissionRuntime {
    int getCarrier();

    int getDeviceType();

    int getNetworkType();

    double getLatitude();

    double getLongitude();

    String getUid();

    String getImei();

    String getMac();

    String getAndroidId();

    String getOAid();

    boolean isLogin();

    /** Asks the app to sign the user in; by default the app signs nobody in. */
    default void toLogin(IFissionLoginListener listener) {
    }
}
