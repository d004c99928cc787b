package com.zendevo.commain.fragment

internal class ErrorFallbackHandler(private val fragment: StrictFragment) : Function1<Throwable, Unit> {
    /**
     * The throwable is ignored; every error just refreshes the empty state.
     */
    override fun invoke(error: Throwable) { fragment.updateEmptyState() }
}
