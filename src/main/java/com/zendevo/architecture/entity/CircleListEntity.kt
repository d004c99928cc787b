/*
 * Holds code, code_str and url, plus a list of Circle entries that starts empty. Each Circle keeps
 * nullable ids, display strings that default to empty, and two integer flags starting at 0.
 */
package com.zendevo.architecture.entity

/**
 * 可发布的圈子列表（circle/sns/grouplist）
 */
class CircleListEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<Circle> = ArrayList()

    class Circle {
        var id: String? = null
        var user_id: String? = null
        var user_name: String = ""
        var user_avatar: String = ""
        var tip: String = ""
        /** 1 可发布 */
        var is_publish: Int = 0
        /** 1 已选 */
        var is_select: Int = 0
    }
}
