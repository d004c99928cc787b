/*
 * Holds code, which defaults to 0, together with code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 圈子点赞（circle/sns/like）
 */
class CircleLikeEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
