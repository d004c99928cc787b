package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

/**
 * Stateless singleton; each invocation returns a separate, empty player list.
 */
object EmptyPlayerListProvider1 : () -> List<FormatPlayer> {
    override fun invoke(): List<FormatPlayer> {
        return arrayListOf()
    }
}
