/*
 * Wraps one nullable string that stays null when the response has no such field.
 */
package com.zendevo.architecture.entity

/**
 * 昵称修改次数与时间（member/center/geteditnicktime）；left 非空时为不能再改的提示
 */
class NickNameEntity {
    var left: String? = null
}
