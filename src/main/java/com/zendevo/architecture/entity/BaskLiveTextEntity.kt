/*
 * One text line with its score. The second constructor copies both from pushed data and leaves
 * them null when that data is null.
 */
package com.zendevo.architecture.entity

/**
 * 篮球文字直播一条
 */
class BaskLiveTextEntity {
    var message: String? = null
    var score: String? = null

    constructor()

    /**
     * 由推送的文字直播生成
     */
    constructor(data: PushBaskLiveBodyEntity.Data?) {
        message = data?.message
        score = data?.score
    }
}
