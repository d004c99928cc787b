/*
 * Coupon record that implements Serializable, so it can be written with Java serialization. No
 * serialVersionUID is declared, so changing the fields changes the default one, and older
 * serialized copies then fail to read. Amounts and discounts stay strings.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 优惠券：categoryId "1" 满减（couponAmount），"2" 折扣（couponDiscount / couponAlias）
 */
class CouponEntity : Serializable {
    var id: String? = null
    var couponId: String? = null
    var categoryId: String? = null
    var couponTitle: String? = null
    var couponName: String? = null
    var couponAlias: String? = null
    var couponAmount: String? = null
    var couponDiscount: String? = null
    var couponEndTime: String? = null
    var couponEndTimeStr: String? = null
    /** "Y" 即将到期 */
    var couponEndBode: String? = null
    var productPrice: String? = null
    var isSelect: Boolean = false
}
