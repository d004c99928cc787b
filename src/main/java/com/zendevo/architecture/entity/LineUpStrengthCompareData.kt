/*
 * Holds one row of the squad comparison as display strings, home figures then away figures. Every
 * field defaults to an empty string rather than null.
 */
package com.zendevo.architecture.entity

/**
 * 阵容实力对比的一行：首发或一个位置上两队的身价、平均身高与年龄
 */
class LineUpStrengthCompareData {
    var position: String = ""
    var homeValue: String = ""
    var homeHeight: String = ""
    var homeAge: String = ""
    var awayValue: String = ""
    var awayHeight: String = ""
    var awayAge: String = ""
}
