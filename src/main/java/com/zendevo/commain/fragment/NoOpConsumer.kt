/*
 * A one-argument function that accepts any value, null included, and ignores it.
 */
package com.zendevo.commain.fragment

object NoOpConsumer : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
    }
}
