package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

object EmptyPlayerListProvider5 : () -> List<FormatPlayer> {
    override fun invoke(): List<FormatPlayer> {
        // Results are never shared, since each call allocates a new list.
        return arrayListOf()
    }
}
