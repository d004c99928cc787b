package com.zendevo.commain.fragment

/**
 * 获取专家列表失败时清空列表
 */
internal class ExpertListFailureHandler(private val fragment: StrictFragment) : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) { clearOnFailure(p1, p2) }
    /**
     * Error code and message are ignored; any failure empties the horizontal list.
     */
    fun clearOnFailure(errorCode: Int?, errorMessage: String?) {
        fragment.getExpertBodyListOf().clear()
        fragment.getHorizontalAdapter()?.notifyDataSetChanged()
    }
}
