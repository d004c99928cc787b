/*
 * Accepts any value, including null, ignores it and does nothing.
 */
package com.zendevo.commain.fragment

internal object NoOpAction : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
