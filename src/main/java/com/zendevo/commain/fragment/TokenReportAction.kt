package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.MsgTokenEntity
import com.zendevo.architecture.entity.ScoreMatchEntity
import app.manager.UserManager

internal class TokenReportAction(
    private val fragment: ScoreBdBodyFragment,
    private val entity: ScoreMatchEntity?
) : (MsgTokenEntity?) -> Unit {
    override fun invoke(data: MsgTokenEntity?) {
        UserManager.tokenId = data?.tokenID
        fragment.applyScoreEntity(entity)
    }
}
