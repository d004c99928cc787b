/*
 * A response whose info lists past matches with the same odds, using
 * AnalyzeSoccerHistoryData.TeamInfo for each row.
 */
package com.zendevo.architecture.entity

/**
 * 同赔统计（soccer/ah/stat、soccer/odds/history），info 交给统计弹窗显示
 */
class AhStat {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    /** 同赔的历史比赛 */
    class Info {
        var list: ArrayList<AnalyzeSoccerHistoryData.TeamInfo> = ArrayList()
    }
}
