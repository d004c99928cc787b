package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

object EmptyPlayerListProvider2 : () -> List<FormatPlayer> {
    override fun invoke(): List<FormatPlayer> {
        // A new ArrayList per call, so changing one result never affects another.
        return arrayListOf()
    }
}
