package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

object EmptyPlayerListProvider6 : () -> List<FormatPlayer> {
    override fun invoke(): List<FormatPlayer> {
        // A new list per call, so one caller's changes stay local.
        return arrayListOf()
    }
}
