package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.FormatPlayer

object EmptyPlayerListsProvider2 : () -> List<List<FormatPlayer>> {
    override fun invoke(): List<List<FormatPlayer>> {
        // Outer list only, always empty, so it holds no inner lists.
        return arrayListOf()
    }
}
