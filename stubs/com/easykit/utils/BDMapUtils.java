// Stand-in for the maker's private easykit library (not served): a location fix from the system's last known one.
package com.easykit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;

public class BDMapUtils {

    public interface BDMapLocationListener {
        void onReceiveLocation(BDLocation location);
    }

    private Context context;
    private BDMapLocationListener listener;

    public void initLocation(Context context, BDMapLocationListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (listener == null) {
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        BDLocation result = new BDLocation();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = lm == null ? null : lm.getLastKnownLocation(provider);
            if (location != null) {
                result.setLatitude(location.getLatitude());
                result.setLongitude(location.getLongitude());
                result.setLocType(LocationManager.GPS_PROVIDER.equals(provider)
                        ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
                break;
            }
        }
        listener.onReceiveLocation(result);
    }

    public void stopLocation() {
    }

    public void destroyLocation(BDMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
