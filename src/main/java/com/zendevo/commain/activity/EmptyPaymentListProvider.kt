package com.zendevo.commain.activity

import com.zendevo.architecture.entity.PaymentEntity

internal object EmptyPaymentListProvider : () -> List<PaymentEntity> {

    override fun invoke(): List<PaymentEntity> {
        // A new empty list is built on each call, never shared between callers.
        return ArrayList<PaymentEntity>()
    }
}
