package com.zendevo.architecture.entity

/**
 * 看视频解锁状态（user/video/check、callback）：info.status 为 "Y" 时可看视频解锁
 */
class VideoCheckResultEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var status: String? = null
    }
}
