/*
 * Holds code, code_str and url, plus a list of CouponEntity that starts empty.
 */
package com.zendevo.architecture.entity

/**
 * 可用优惠券（user/coupon/getusercanusecoupon）
 */
class CouponListEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<CouponEntity> = ArrayList()
}
