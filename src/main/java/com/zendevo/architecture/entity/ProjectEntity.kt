/*
 * Wraps one nullable id string, which stays null when the response omits it.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 保存的方案（mc.trade.lottery.sportprocess）: the id of the scheme just saved.
 */
class ProjectEntity : Serializable {
    var projectId: String? = null
}
