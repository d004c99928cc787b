package com.zendevo.architecture.entity

/**
 * 昵称修改次数与时间（member/center/geteditnicktime）
 */
class NickNameEntity
