package com.zendevo.architecture.entity

/**
 * 频道编辑弹窗的结果：isChange 为重新编辑了频道（lids 为新的频道 id，逗号分隔），
 * 否则 positionName 为选中频道的 id
 */
class ChangeChannelEntity(
    var type: String?,
    var isChange: Boolean,
    var lids: String?,
    var positionName: String?
)
