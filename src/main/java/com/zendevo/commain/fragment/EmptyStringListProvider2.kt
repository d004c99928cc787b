/*
 * Singleton function object; each call builds a new empty ArrayList of strings.
 */
package com.zendevo.commain.fragment

object EmptyStringListProvider2 : () -> List<String> {
    override fun invoke(): List<String> {
        return arrayListOf()
    }
}
