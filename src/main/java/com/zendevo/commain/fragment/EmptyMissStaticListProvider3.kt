package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.MissStatic

object EmptyMissStaticListProvider3 : () -> List<MissStatic> {
    override fun invoke(): List<MissStatic> {
        // A new instance per call keeps separate callers' lists independent.
        return arrayListOf()
    }
}
