/*
 * Singleton function object that returns a new, empty integer list on every call.
 */
package com.zendevo.commain.fragment

object EmptyIntegerListProvider1 : () -> List<Int> {
    override fun invoke(): List<Int> {
        return arrayListOf()
    }
}
