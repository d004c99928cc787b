/*
 * Holds code, which defaults to 0, together with code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 活动达人榜（sns/home/activitytopauthor）
 */
class ExpertArenaEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
