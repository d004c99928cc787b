/*
 * One item with nullable author, time and text fields, string flags, and four integer amounts and
 * counts that default to 0 when absent.
 */
package com.zendevo.architecture.entity

/**
 * 首页资讯一条
 */
class HomeNewsEntity {
    var id: String? = null
    var user_name: String? = null
    var user_avatar: String? = null
    /** "1" 达人 */
    var user_level: String? = null
    var create_time: String? = null
    var title: String? = null
    var brief: String? = null
    /** "Y" 专享价 */
    var is_zhuanxiang: String? = null
    var zhuanxiang_vcoin: Int = 0
    var zhuanxiang_original_vcoin: Int = 0
    var buy_vcoin: Int = 0
    var count_buy: Int = 0
}
