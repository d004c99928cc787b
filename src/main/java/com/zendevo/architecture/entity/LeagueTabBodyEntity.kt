/*
 * One league: id, name, sport, logo and count, all nullable strings.
 */
package com.zendevo.architecture.entity

/**
 * 资料库中的一个联赛；sport 为运动类型
 */
class LeagueTabBodyEntity {
    var id: String? = null
    var name: String? = null
    var sport: String? = null
    var logo: String? = null
    /** 竞猜在售场次 */
    var count: String? = null
}
