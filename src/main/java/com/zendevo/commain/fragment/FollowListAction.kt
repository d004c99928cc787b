package com.zendevo.commain.fragment

internal class FollowListAction(
    private val fragment: ScoreBdBodyFragment
) : (MutableList<String>?) -> Unit {
    override fun invoke(data: MutableList<String>?) {
        data?.forEach { followId ->
            fragment.matchList.filter { followId == it.matchID }.forEach { it.isFollow = "" }
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
