/*
 * Reads the request values on demand, never caching them. The device id and version come from
 * DeviceInfo through the app instance, and the token comes from CacheStore.
 */
package app.util

import app.core.CacheKeys
import com.easykit.utils.DeviceInfo
import com.zendevo.ticai.ZendevoApp

/**
 * The values that travel with the app's requests: the install's device id and version (the same
 * ones the H5 shell sends) and the session token of the logged-in user.
 */
object SessionHolder {

    @JvmStatic
    fun getDeviceId(): String = DeviceInfo.getUUID(ZendevoApp.getInstance())

    @JvmStatic
    fun getVersionNum(): String = DeviceInfo.getAppVersion(ZendevoApp.getInstance())

    /**
     * The token of the current session, stored under CacheKeys.ACCESS_TOKEN at login; empty when
     * nobody is logged in.
     */
    @JvmStatic
    fun getSessionToken(): String = CacheStore.store.decodeString(CacheKeys.ACCESS_TOKEN, "") ?: ""
}
