package com.zendevo.commain.fragment

class ClearAndReloadAction(private val fragment: ScoreWdlFragment) : () -> Unit {

    /**
     * Empties the match list and tells the fragment to redraw it.
     */
    override fun invoke() {
        fragment.getMatchList().clear()
        fragment.notifyMatchListChanged()
    }
}
