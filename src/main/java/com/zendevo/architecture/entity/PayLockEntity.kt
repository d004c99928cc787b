/*
 * Holds two nullable flag strings. A null flag is not "Y", so it counts as off.
 */
package com.zendevo.architecture.entity

/**
 * 支付锁：两者都为 "Y" 时付款前要输入交易密码
 */
class PayLockEntity {
    var isSetDealPass: String? = null
    var payLock: String? = null
}
