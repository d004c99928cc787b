/*
 * One bill row; every field, money and date included, is a nullable string.
 */
package com.zendevo.architecture.entity

/**
 * 账单一条
 */
class BillBodyEntity {
    var id: String? = null
    var date: String? = null
    var type_name: String? = null
    var money: String? = null
    var status_name: String? = null
    /** "1" 收入 */
    var income_type: String? = null
    var kind_name: String? = null
    var order_no: String? = null
    var payment: String? = null
    var user_name: String? = null
    var remark: String? = null
}
