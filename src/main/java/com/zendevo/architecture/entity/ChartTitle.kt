package com.zendevo.architecture.entity

/**
 * 走势图上可选的标题（玩法、号码区段）
 */
class ChartTitle(var title: String?, var isSelect: Boolean = false)
