package com.zendevo.commain.fragment

internal class ScoreErrorAction(
    private val fragment: ScoreBdBodyFragment
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        fragment.refreshContent()
    }
}
