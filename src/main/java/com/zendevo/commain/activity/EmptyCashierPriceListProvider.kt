package com.zendevo.commain.activity

import com.zendevo.architecture.entity.CashierPriceEntity

internal object EmptyCashierPriceListProvider : () -> List<CashierPriceEntity> {

    override fun invoke(): List<CashierPriceEntity> {
        // A new empty list is built on each call, never shared between callers.
        return ArrayList<CashierPriceEntity>()
    }
}
