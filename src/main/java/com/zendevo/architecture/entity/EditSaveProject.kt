/*
 * Holds a saved entry: its number, sub type and multiple as strings, plus the wager list. Every
 * field starts empty rather than null, so Item and Touzhu can be read without null checks. Each
 * Item builds its own fresh Touzhu, so items never share selections.
 */
package com.zendevo.architecture.entity

/**
 * 编辑已保存方案：期号、过关方式（逗号分隔的 N_M）、倍数与各场投注
 */
class EditSaveProject {
    var lotteryNo: String = ""
    var subType: String = ""
    var mulit: String = ""
    var wager: List<Item> = emptyList()

    /**
     * 一场比赛的投注；isAbs 为 "Y" 时该场设胆
     */
    class Item {
        var matchID: Int = 0
        var isAbs: String = ""
        var touzhu: Touzhu = Touzhu()
    }

    /**
     * 各玩法所选的选项
     */
    class Touzhu {
        var NWDL: List<String> = emptyList()
        var WDL: List<String> = emptyList()
        var WL: List<String> = emptyList()
        var Score: List<String> = emptyList()
        var TotalGoals: List<String> = emptyList()
        var HalfFull: List<String> = emptyList()
    }
}
