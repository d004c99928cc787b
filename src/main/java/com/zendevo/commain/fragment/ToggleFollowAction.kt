package com.zendevo.commain.fragment

import app.util.ToastHelper
import com.zendevo.architecture.entity.ScoreMatchEntity

internal class ToggleFollowAction(
    private val entity: ScoreMatchEntity?,
    private val fragment: ScoreBdBodyFragment
) : () -> Unit {
    override fun invoke() {
        entity?.let {
            it.isFollow = if (it.isFollow == "") {
                ToastHelper.show("")
                ""
            } else {
                ToastHelper.show("")
                ""
            }
        }
        if (fragment.followId == "") {
            fragment.submitFollow(entity)
        } else {
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
