/*
 * Zero-argument function object; callers each get a separate empty string list.
 */
package com.zendevo.commain.fragment

object EmptyStringListProvider3 : () -> List<String> {
    override fun invoke(): List<String> {
        return arrayListOf()
    }
}
