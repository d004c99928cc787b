/*
 * One shared ServiceConnection that logs binds and unbinds. On connect it wraps the binder with
 * IWsService.Stub.asInterface and keeps no reference to the result.
 */
package com.zendevo.ticai;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class BackgroundServiceConnection implements ServiceConnection {
    /**
     * It is created when the class loads, and the private constructor leaves getInstance as the
     * only way to get it.
     */
    private static BackgroundServiceConnection serviceConnection = new BackgroundServiceConnection();
    private static final String TAG = "service-connection";

    private BackgroundServiceConnection() {
    }

    public static BackgroundServiceConnection getInstance() {
        return serviceConnection;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d(TAG, "Service Connected now");
        IWsService.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d(TAG, "Service Disconnected now");
    }

}
