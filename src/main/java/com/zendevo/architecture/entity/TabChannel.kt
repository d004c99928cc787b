package com.zendevo.architecture.entity

/**
 * 资料库 / 比分的一个栏目；ctype 为所属区域（europe、asia、america、africa、nation）
 */
class TabChannel(var cid: Int = 0, var cname: String? = null, var ctype: String? = null) {
    var sportId: Int = 0
}
