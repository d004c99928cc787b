/*
 * Holds one nullable goods_id string and nothing else.
 */
package com.zendevo.architecture.entity

/**
 * 创建的商品（trade/pay/creategoods）
 */
class GoodsEntity {
    var goods_id: String? = null
}
