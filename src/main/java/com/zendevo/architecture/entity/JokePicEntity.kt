/*
 * Holds code, code_str and url; Info keeps album and image ids, a domain and path, and imageUrl,
 * which starts empty rather than null.
 */
package com.zendevo.architecture.entity

/**
 * 相册图片上传 / 删除结果；album_id 为 "add" 的一项是添加按钮
 */
class JokePicEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var album_id: String? = null
        var image_id: String? = null
        var domain: String? = null
        var path: String? = null
        /** 本地图片地址，上传前显示用 */
        var imageUrl: String = ""
    }
}
