package com.zendevo.commain.fragment

/**
 * 获取专家列表出错时清空列表
 */
internal class ExpertListRetryHandler(private val fragment: StrictFragment) : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) { clearOnFailure(p1, p2) }
    /**
     * Same as the failure path: code and message are unused and the list is emptied.
     */
    fun clearOnFailure(errorCode: Int?, errorMessage: String?) {
        fragment.getExpertBodyListOf().clear()
        fragment.getHorizontalAdapter()?.notifyDataSetChanged()
    }
}
