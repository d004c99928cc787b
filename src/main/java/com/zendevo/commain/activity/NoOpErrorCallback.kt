package com.zendevo.commain.activity

/**
 * Errors are dropped here; code and message may both be null.
 */
internal object NoOpErrorCallback : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        ignoreError(
            code = p1,
            msg = p2
        )
    }

    // 所有错误统一忽略。
    @Suppress("UNUSED_PARAMETER")
    private fun ignoreError(code: Int?, msg: String?) {
    }
}
