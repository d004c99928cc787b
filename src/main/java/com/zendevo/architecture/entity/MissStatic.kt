package com.zendevo.architecture.entity

/**
 * 首发统计表的一行：位置或分路，及两队在该处的身高 / 年龄、身价与能力值
 */
class MissStatic(var title: String?, var home: FormatBody.StaticItem?, var away: FormatBody.StaticItem?)
