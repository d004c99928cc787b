package com.zendevo.commain.fragment

/**
 * 刷新完成回调
 */
internal class RefreshFinisher(private val fragment: StrictFragment) : Function0<Unit> {
    /**
     * Stops the pull-to-refresh indicator; does nothing once the binding is gone.
     */
    override fun invoke() { fragment.binding()?.refreshLayout?.finishRefresh() }
}
