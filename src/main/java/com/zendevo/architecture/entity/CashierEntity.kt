package com.zendevo.architecture.entity

/**
 * 收银台信息（jingcai/common/cashier）
 */
class CashierEntity {
    var ext_info: CashierBodyEntity? = null
}
