package com.zendevo.commain.activity

import com.zendevo.architecture.entity.CouponEntity

internal object EmptyCouponListProvider : () -> List<CouponEntity> {

    override fun invoke(): List<CouponEntity> {
        // A new empty list is built on each call, never shared between callers.
        return ArrayList<CouponEntity>()
    }
}
