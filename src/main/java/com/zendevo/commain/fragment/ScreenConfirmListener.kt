package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreScreenEntity
import com.zendevo.commain.dialog.ScoreScreenDialog

internal class ScreenConfirmListener(private val fragment: ScoreBaskFragment) :
    ScoreScreenDialog.ScoreScreenConfirmCallback {

    override fun onConfirm(entityList: List<ScoreScreenEntity>?) {
        // The chosen entries are stored before the reload, and a null selection is passed on as
        // is.
        fragment.setScreenList(entityList)
        fragment.reloadScores()
    }
}
