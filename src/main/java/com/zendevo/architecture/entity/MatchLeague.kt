package com.zendevo.architecture.entity

/**
 * 球队联赛 / 杯赛 / 榜单统计
 */
class MatchLeague
