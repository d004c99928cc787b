/*
 * Groups a title, description and logo, a default entity id, the CashierPriceEntity tiers, extra
 * CashierBodyEntity details and a bought flag that starts false.
 */
package com.zendevo.architecture.entity

/**
 * 收银台信息（jingcai/common/cashier）
 */
class CashierEntity {
    var ext_info: CashierBodyEntity? = null
    var title: String? = null
    var desc: String? = null
    var logo: String? = null
    var default_entity_id: String? = null
    var price: List<CashierPriceEntity>? = null
    var is_buy: Boolean = false
}
