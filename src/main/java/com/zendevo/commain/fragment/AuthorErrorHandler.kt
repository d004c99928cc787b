package com.zendevo.commain.fragment

internal class AuthorErrorHandler(private val fragment: StrictFragment) : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) { showFallbackOnError(p1, p2) }
    /**
     * Code and message are unused; errors only refresh the empty state.
     */
    fun showFallbackOnError(errorCode: Int?, errorMessage: String?) { fragment.updateEmptyState() }
}
