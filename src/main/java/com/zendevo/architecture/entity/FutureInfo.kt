/*
 * Holds a number, a current flag and end_time, which starts empty rather than null.
 */
package com.zendevo.architecture.entity

/**
 * 足彩期次（mc.lottery.schedule.getfutureinfo）
 */
class FutureInfo {
    var lottery_no: String? = null
    /** "Y" 当前期 */
    var current_lottery: String? = null
    /** 停售时间，yyyy-MM-dd HH:mm:ss */
    var end_time: String = ""
}
