package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.MissStatic

object EmptyMissStaticListProvider1 : () -> List<MissStatic> {
    override fun invoke(): List<MissStatic> {
        // Each call allocates a new list, so results are never aliased.
        return arrayListOf()
    }
}
