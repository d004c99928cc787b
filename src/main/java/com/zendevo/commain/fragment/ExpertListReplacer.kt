package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.StrictExpertEntity

/**
 * 列表回调 —— 更新专家列表
 */
internal class ExpertListReplacer(private val fragment: StrictFragment) : Function1<List<StrictExpertEntity>?, Unit> {
    override fun invoke(p1: List<StrictExpertEntity>?) { replaceExperts(p1) }
    fun replaceExperts(it: List<StrictExpertEntity>?) {
        // Cleared before the null check, so a null input still empties the backing list.
        fragment.getExpertListOf().clear()
        if (it != null) {
            fragment.getExpertListOf().addAll(it)
            fragment.getFindExpertAdapter()?.notifyDataSetChanged()
        }
    }
}
