/*
 * One price option holding entity id and type, display texts, several price strings and a
 * selection flag. Prices stay strings here, so any arithmetic needs parsing first.
 */
package com.zendevo.architecture.entity

/**
 * 收银台的一个价格档位：所买的商品（entity_type、entity_id）、价格、用券后价格
 */
class CashierPriceEntity {
    var entity_id: String? = null
    var entity_type: String? = null
    var title: String? = null
    var name: String? = null
    var desc: String? = null
    var price: String? = null
    var avg_month_price: String? = null
    var tip: String? = null
    var productPrice: String? = null
    var isSelect: Boolean = false
}
