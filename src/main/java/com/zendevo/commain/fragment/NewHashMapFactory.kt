/*
 * Creates a new, empty string-to-string HashMap on every call.
 */
package com.zendevo.commain.fragment

object NewHashMapFactory : () -> HashMap<String, String> {

    override fun invoke(): HashMap<String, String> = HashMap()
}
