package com.zendevo.architecture.entity

/**
 * 钱包余额（user/account/balance）：余额、冻结、报酬与提示
 */
class WalletEntity {
    var balance: String? = null
    var frozen: String? = null
    var reward: String? = null
    var tips: String? = null
}
