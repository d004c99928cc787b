package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 联赛转会按球队分组：name 为球队名
 */
class TransferInfo : Serializable {
    var name: String? = null
    var teamId: Int? = null
}
