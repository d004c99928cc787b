package com.zendevo.commain.fragment

import android.view.View
import com.zendevo.architecture.entity.StrictExpertBodyEntity

// 更新横向专家列表
internal class ExpertListUpdater(private val fragment: StrictFragment) : Function1<List<StrictExpertBodyEntity>?, Unit> {
    override fun invoke(p1: List<StrictExpertBodyEntity>?) { refreshExperts(p1) }
    fun refreshExperts(it: List<StrictExpertBodyEntity>?) {
        // A null list leaves the current experts and visibility untouched; an empty list clears
        // them but still shows the recycler.
        if (it != null) {
            fragment.binding()?.expertRecycler?.visibility = View.VISIBLE
            fragment.getExpertBodyListOf().clear()
            fragment.getExpertBodyListOf().addAll(it)
            fragment.getHorizontalAdapter()?.notifyDataSetChanged()
        }
    }
}
