package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.StrictChanceEntity

/**
 * 列表回调——更新 StrictChanceEntity 列表
 */
internal class ChanceListUpdater(private val fragment: StrictFragment) : Function1<List<StrictChanceEntity>?, Unit> {
    override fun invoke(p1: List<StrictChanceEntity>?) { updateChances(p1) }
    fun updateChances(it: List<StrictChanceEntity>?) {
        // Null keeps the current chances; an empty list clears them. The same list instance is
        // refilled.
        if (it != null) {
            fragment.getChanceListOf().clear()
            fragment.getChanceListOf().addAll(it)
            fragment.getChanceAdapter()?.notifyDataSetChanged()
        }
    }
}
