/*
 * One channel: an integer id that defaults to 0, a name and a logo.
 */
package com.zendevo.architecture.entity

/**
 * 可编辑的一个频道（联赛）
 */
class ChannelEntity {
    var cid: Int = 0
    var cname: String? = null
    var logo: String? = null
}
