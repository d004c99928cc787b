package com.zendevo.commain.fragment

class FollowIdsCallback(private val fragment: ScoreWdlFragment) : (List<String>?) -> Unit {

    override fun invoke(followMatchIds: List<String>?) {
        // Only sets follow, never clears it; unknown ids or null input change nothing.
        followMatchIds?.forEach { id ->
            fragment.getMatchList().forEach {
                if (it.matchID == id) {
                    it.follow = "Y"
                }
            }
        }
        fragment.getMatchAdapter()?.notifyDataSetChanged()
    }
}
