/*
 * Holds a captcha response. data carries the session id, prompt text, the captcha list and the
 * image string, all nullable. The image data is the part after the first comma of img.
 */
package com.zendevo.architecture.entity

/**
 * 图文验证码，code 1000 为成功；img 为 "前缀,Base64" 的图片
 */
class PicVerifyInfo {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var data: Data? = null

    class Data {
        var session_id: String? = null
        var author: String? = null
        var text: String? = null
        var captcha: List<String>? = null
        var img: String? = null
    }
}
