/*
 * data is the page's responseData as text, or null when the answer has none.
 */
package com.zendevo.lib_jsbridge

/** Receives the page's answer to a native call of one of its handlers. */
fun interface OnBridgeCallback {
    fun onCallBack(data: String?)
}
