package com.zendevo.commain.fragment

internal class FollowIdsLoadedAction(private val fragment: ScoreBaskFragment) :
    (List<String>?) -> Unit {
    override fun invoke(result: List<String>?) {
        // Only matches already in the list are marked; unknown ids and null input change nothing.
        result?.forEach { id ->
            fragment.matchList.forEach {
                if (it.matchID == id) {
                    it.follow = "Y"
                }
            }
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
