/*
 * A nullable title and its nullable list of LeagueTabBodyEntity.
 */
package com.zendevo.architecture.entity

/**
 * 资料库联赛分类，list 为其下联赛
 */
class LeagueTabEntity {
    var title: String? = null
    var list: List<LeagueTabBodyEntity>? = null
}
