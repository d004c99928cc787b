package com.zendevo.commain;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's part of Retrofit: on a device it finds Android and hands the answers of enqueued
 * calls to the main thread; on the JVM it would find none and answer on OkHttp's threads.
 */
@Implements(className = "retrofit2.Platform")
public class DevicePlatform {

    @Implementation
    protected static Object findPlatform() throws ClassNotFoundException {
        return ReflectionHelpers.callConstructor(Class.forName("retrofit2.Platform$Android"));
    }
}
