/*
 * Subclasses are added by name with addHandlerLocal and run from BridgeTiny.onMessage; data may be
 * null.
 */
package com.zendevo.lib_jsbridge

import android.content.Context

/** Native side of one bridge name: the page's data in, an answer through [CallBackFunction]. */
abstract class BridgeHandler {
    abstract fun handler(context: Context?, data: String?, function: CallBackFunction?)
}
