/*
 * Wraps a pushed event name with its data. Read data's match id, message and score only after
 * checking the event.
 */
package com.zendevo.architecture.entity

/**
 * 篮球推送（tag_push_bask）：event 为 live_received 时 data 为一条文字直播
 */
class PushBaskLiveBodyEntity {
    var event: String? = null
    var data: Data? = null

    class Data {
        var match_id: String? = null
        var message: String? = null
        var score: String? = null
    }
}
