package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatScoreBodyEntity

object EmptyScoreBodyListProvider1 : () -> List<FormatScoreBodyEntity> {
    override fun invoke(): List<FormatScoreBodyEntity> {
        // Always empty, and a distinct instance on every call.
        return arrayListOf()
    }
}
