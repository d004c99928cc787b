package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity
import listener.ResponseListener

internal class FollowResponseHandlers(
    private val entity: ScoreMatchEntity?,
    private val fragment: ScoreBdBodyFragment
) : Function1<ResponseListener<Any>, Unit> {
    override fun invoke(response: ResponseListener<Any>) {
        response.setOnSuccess(IgnoreResultAction())
        response.setOnEmpty(ToggleFollowAction(entity, fragment))
        response.setOnFailed(ToastErrorAction())
        response.setOnFinally(PostFollowEventAction(fragment, entity))
    }
}
