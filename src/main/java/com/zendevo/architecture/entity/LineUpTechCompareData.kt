/*
 * Carries one titled stat row as four non-null strings, two for each team, all empty by default.
 */
package com.zendevo.architecture.entity

/**
 * 技术统计对比的一行：两队的全部场均与主场 / 客场场均
 */
class LineUpTechCompareData {
    var title: String = ""
    var homeAll: String = ""
    var home: String = ""
    var away: String = ""
    var awayAll: String = ""
}
