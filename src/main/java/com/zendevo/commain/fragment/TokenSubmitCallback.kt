package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.MsgTokenEntity
import com.zendevo.architecture.entity.ScoreSectionEntity
import app.manager.UserManager

class TokenSubmitCallback(
    private val fragment: ScoreWdlFragment,
    private val section: ScoreSectionEntity?,
    private val position: Int
) : (MsgTokenEntity?) -> Unit {

    override fun invoke(response: MsgTokenEntity?) {
        // The token is saved before the section is handled, even when the response is null.
        UserManager.tokenId = response?.tokenID
        fragment.handleMatchInfos(section?.matchInfos, position)
    }
}
