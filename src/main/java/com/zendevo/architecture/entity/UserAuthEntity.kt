package com.zendevo.architecture.entity

/**
 * 付费内容权限（user/info/userfeeauth）
 */
class UserAuthEntity {
    /** "Y" 可发布收费内容 */
    var isFee: String? = null
}
