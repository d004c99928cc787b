// Stand-in for the dalnerio ad SDK (not served): the ad server's clock. The real one is synced with
// the server; the stand-in has no server, so it is the device clock.
package com.dalnerio.core.time;

public class ServerTimeProvider {
    private static final ServerTimeProvider INSTANCE = new ServerTimeProvider();

    public static ServerTimeProvider getInstance() {
        return INSTANCE;
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
