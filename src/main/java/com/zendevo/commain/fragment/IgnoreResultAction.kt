package com.zendevo.commain.fragment

internal class IgnoreResultAction : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The result is not used
    }
}
