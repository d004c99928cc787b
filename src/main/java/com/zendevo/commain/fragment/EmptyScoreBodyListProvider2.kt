package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatScoreBodyEntity

object EmptyScoreBodyListProvider2 : () -> List<FormatScoreBodyEntity> {
    override fun invoke(): List<FormatScoreBodyEntity> {
        // Always empty; each invocation produces a distinct list instance.
        return arrayListOf()
    }
}
