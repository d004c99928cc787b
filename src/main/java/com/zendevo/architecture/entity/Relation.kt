/*
 * Wraps a response whose info carries one Int status, which is 0 when absent.
 */
package com.zendevo.architecture.entity

/**
 * 提醒关系：status 1 已提醒 / 操作成功，0 未提醒
 */
class Relation {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var status: Int = 0
    }
}
