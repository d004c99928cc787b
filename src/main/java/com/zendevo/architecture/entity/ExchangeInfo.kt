/*
 * Groups three TradeInfo sets, a ChangeChild, a StatementInfo and a map of FivePointInfo, all
 * nullable and null until assigned.
 */
package com.zendevo.architecture.entity

/**
 * 交易数据：必发、竞彩、人气盈亏，99 家平均，盈亏提点与五要素
 */
class ExchangeInfo {
    var wdlTrade: TradeInfo? = null
    var jcTrade: TradeInfo? = null
    var popu: TradeInfo? = null
    var win99: ChangeChild? = null
    var statement: StatementInfo? = null
    /** 键为 cross、status、winLost、odds、renqi */
    var fivePoint: HashMap<String, FivePointInfo>? = null
}
