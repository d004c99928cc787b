package com.zendevo.commain.fragment

internal class ClearMatchesAction(private val fragment: ScoreBaskFragment) : () -> Unit {
    override fun invoke() {
        // The list is cleared before the adapter update so no stale rows remain.
        fragment.matchList.clear()
        fragment.updateAdapter()
    }
}
