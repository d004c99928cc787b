package com.zendevo.commain.fragment

internal class ClearAndRefreshAction(
    private val fragment: ScoreBdBodyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.matchList.clear()
        fragment.refreshList()
    }
}
