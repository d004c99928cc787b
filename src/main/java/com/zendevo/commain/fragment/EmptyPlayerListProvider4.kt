package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

/**
 * Stateless singleton returning a separate empty player list per call.
 */
object EmptyPlayerListProvider4 : () -> List<FormatPlayer> {
    override fun invoke(): List<FormatPlayer> {
        return arrayListOf()
    }
}
