package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.MissStatic

object EmptyMissStaticListProvider2 : () -> List<MissStatic> {
    override fun invoke(): List<MissStatic> {
        // Always empty; returned lists are distinct objects across calls.
        return arrayListOf()
    }
}
