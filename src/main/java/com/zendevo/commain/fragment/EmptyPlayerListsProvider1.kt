package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

/**
 * Stateless singleton; every invocation returns its own empty outer list.
 */
object EmptyPlayerListsProvider1 : () -> List<List<FormatPlayer>> {
    override fun invoke(): List<List<FormatPlayer>> {
        return arrayListOf()
    }
}
