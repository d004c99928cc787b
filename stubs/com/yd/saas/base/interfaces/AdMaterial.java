// Stand-in for the yd mediation SDK (not served): an adapter that can report the creative it shows.
package com.yd.saas.base.interfaces;

public interface AdMaterial {
    AdMaterialData getAdMaterialData();

    class AdMaterialData {
        public final int advertiser;
        public final String sdkVersion;
        public final String data;

        private AdMaterialData(int advertiser, String sdkVersion, String data) {
            this.advertiser = advertiser;
            this.sdkVersion = sdkVersion;
            this.data = data;
        }

        public static AdMaterialData create(int advertiser, String sdkVersion, String data) {
            return new AdMaterialData(advertiser, sdkVersion, data);
        }
    }
}
