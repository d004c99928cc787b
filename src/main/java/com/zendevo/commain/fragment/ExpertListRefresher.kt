package com.zendevo.commain.fragment

/**
 * 重新请求推荐专家
 */
internal class ExpertListRefresher(private val fragment: StrictFragment) : Function0<Unit> {
    /**
     * Starts a fresh recommended-author request through the fragment.
     */
    override fun invoke() { fragment.requestRecommendAuthorOf() }
}
