/*
 * The current stage round, with the schedule grouped as ScheduleData.Round entries.
 */
package com.zendevo.architecture.entity

/**
 * 篮球联赛赛程：按轮次分组
 */
class BaskScheduleEntity {
    var currentStageRound: String? = null
    var schedule: List<ScheduleData.Round>? = null
}
