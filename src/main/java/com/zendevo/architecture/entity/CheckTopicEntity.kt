/*
 * Holds code, which defaults to 0, together with code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 圈子话题校验（meme/sns/check）
 */
class CheckTopicEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
