/*
 * Pairs one subscription category with its nullable list of subscribed values.
 */
package com.zendevo.architecture.entity

/**
 * 已订阅的推送：type 为类别（如 prize_result），value 为其下彩种
 */
class MsgSettingEntity {
    var type: String? = null
    var value: List<String>? = null
}
