/*
 * BridgeTiny sends data back as responseData; null leaves that field out.
 */
package com.zendevo.lib_jsbridge

/** Answers the page's call of a native handler. */
fun interface CallBackFunction {
    fun onCallBack(data: String?)
}
