package com.zendevo.commain.fragment

/**
 * 清空专家列表
 */
internal class ExpertListClearer(private val fragment: StrictFragment) : Function0<Unit> {
    /**
     * Empties the horizontal expert list, then redraws it when the adapter exists.
     */
    override fun invoke() {
        fragment.getExpertBodyListOf().clear()
        fragment.getHorizontalAdapter()?.notifyDataSetChanged()
    }
}
