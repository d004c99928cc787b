package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity
import app.util.ResultBuilder

internal class FollowResponseHandlers(
    private val entity: ScoreMatchEntity?,
    private val fragment: ScoreBdBodyFragment
) : Function1<ResultBuilder<Any>, Unit> {
    override fun invoke(response: ResultBuilder<Any>) {
        response.setOnSuccess(IgnoreResultAction())
        response.setOnEmpty(ToggleFollowAction(entity, fragment))
        response.setOnFailed(ToastErrorAction())
        response.setOnFinally(PostFollowEventAction(fragment, entity))
    }
}
