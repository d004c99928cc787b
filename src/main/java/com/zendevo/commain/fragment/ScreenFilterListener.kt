package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreScreenEntity
import com.zendevo.commain.dialog.ScoreScreenDialog

class ScreenFilterListener(private val fragment: ScoreWdlFragment) : ScoreScreenDialog.ScoreScreenConfirmCallback {

    override fun onConfirm(entities: List<ScoreScreenEntity>?) {
        // Stores the confirmed entities, possibly null, then reloads.
        fragment.setScreenList(entities)
        fragment.loadData()
    }
}
