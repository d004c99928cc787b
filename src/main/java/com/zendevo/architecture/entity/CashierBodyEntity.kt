/*
 * Holds a title and a table given as a list of rows, each row a list of strings.
 */
package com.zendevo.architecture.entity

/**
 * 收银台附加说明：标题与升级权益表（每行若干列）
 */
class CashierBodyEntity {
    var title: String? = null
    var content: List<List<String>>? = null
}
