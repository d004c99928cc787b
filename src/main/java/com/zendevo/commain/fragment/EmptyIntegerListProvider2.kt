/*
 * Singleton function object; each call builds a new empty ArrayList of integers.
 */
package com.zendevo.commain.fragment

object EmptyIntegerListProvider2 : () -> List<Int> {
    override fun invoke(): List<Int> {
        return arrayListOf()
    }
}
