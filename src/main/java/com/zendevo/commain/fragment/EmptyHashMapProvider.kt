/*
 * Supplies a new, empty string-to-string map on every call, so callers never share one.
 */
package com.zendevo.commain.fragment

internal object EmptyHashMapProvider : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> = HashMap()
}
