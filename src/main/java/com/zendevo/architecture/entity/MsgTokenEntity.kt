/*
 * Wraps a single nullable token string, which is left null when the response omits it.
 */
package com.zendevo.architecture.entity

/**
 * 推送订阅用的设备令牌（mc.util.event.gentokenid）
 */
class MsgTokenEntity {
    var tokenID: String? = null
}
