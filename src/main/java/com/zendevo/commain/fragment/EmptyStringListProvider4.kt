/*
 * Zero-argument function object; every call yields a distinct empty list of strings.
 */
package com.zendevo.commain.fragment

object EmptyStringListProvider4 : () -> List<String> {
    override fun invoke(): List<String> {
        return arrayListOf()
    }
}
