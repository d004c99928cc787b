package com.zendevo.commain.fragment

/**
 * 兜底处理回调
 */
internal class FallbackHandler(private val fragment: StrictFragment) : Function0<Unit> {
    /**
     * Every fallback outcome routes to the fragment's empty-state refresh.
     */
    override fun invoke() { fragment.updateEmptyState() }
}
