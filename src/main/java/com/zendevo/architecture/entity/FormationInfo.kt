/*
 * An integer type that defaults to 0 and a nullable FormatBody.
 */
package com.zendevo.architecture.entity

/**
 * 比赛阵容（soccer/match/getformation）：type 0 为公布的首发，1 为首发公布前的预测阵容
 */
class FormationInfo {
    var type: Int = 0
    var formation: FormatBody? = null
}
