package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.MsgTokenEntity
import com.zendevo.architecture.entity.ScoreSectionEntity
import app.manager.UserManager

internal class TokenReceivedAction(
    private val fragment: ScoreBaskFragment,
    private val section: ScoreSectionEntity?,
    private val index: Int
) : (MsgTokenEntity?) -> Unit {
    override fun invoke(msgTokenEntity: MsgTokenEntity?) {
        // The token is stored first, even when null, before the section's match infos are applied
        // at index.
        UserManager.tokenId = msgTokenEntity?.tokenID
        fragment.applyMatchInfos(section?.matchInfos, index)
    }
}
