/*
 * inn and out are the totals as strings, and list holds the rows.
 */
package com.zendevo.architecture.entity

/**
 * 账单列表与收支合计
 */
class BillEntity {
    var inn: String? = null
    var out: String? = null
    var list: List<BillBodyEntity>? = null
}
