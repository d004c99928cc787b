package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

/**
 * Stateless singleton; every call yields its own empty player list.
 */
object EmptyPlayerListProvider3 : () -> List<FormatPlayer> {
    override fun invoke(): List<FormatPlayer> {
        return arrayListOf()
    }
}
