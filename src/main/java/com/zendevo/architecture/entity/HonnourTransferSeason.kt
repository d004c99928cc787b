/*
 * A nullable year and team name for one season.
 */
package com.zendevo.architecture.entity

/**
 * 获得荣誉的赛季与球队
 */
class HonnourTransferSeason {
    var year: String? = null
    var teamName: String? = null
}
