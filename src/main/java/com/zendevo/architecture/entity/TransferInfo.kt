package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 联赛转会的一个分类（转入 / 转出 …）
 */
class TransferInfo : Serializable {
    var name: String? = null
}
