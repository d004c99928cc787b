/*
 * Singleton function object that returns a new, empty string list on every call.
 */
package com.zendevo.commain.fragment

object EmptyStringListProvider1 : () -> List<String> {
    override fun invoke(): List<String> {
        return arrayListOf()
    }
}
