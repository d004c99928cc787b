package com.zendevo.commain.fragment

internal class RecyclerRefreshAction(
    private val fragment: ScoreBdBodyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.refreshContent()
    }
}
