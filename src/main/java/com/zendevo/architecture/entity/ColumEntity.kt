/*
 * Two nullable mutable lists: the user's channels and the channels grouped by area.
 */
package com.zendevo.architecture.entity

/**
 * 可编辑的栏目（soccer/live/geteditcolumns）：我的栏目与按区域分组的全部栏目
 */
class ColumEntity {
    var myColums: MutableList<ChannelEntity>? = null
    var allColums: MutableList<ColumBodyEntity>? = null
}
