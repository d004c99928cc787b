package com.zendevo.architecture.entity

/**
 * 一类交易的赔率、成交、盈亏与冷热
 */
class TradeInfo {
    var per: ChangeChild? = null
    var odds: ChangeChild? = null
    var bet: ChangeChild? = null
    var amount: ChangeChild? = null
    var allOdds: ChangeChild? = null
    var allTrade: ChangeChild? = null
    var hotCold: ChangeChild? = null
    var winLost: ChangeChild? = null
    /** 带千分位逗号的总额 */
    var sumBet: String? = null
    var sumMoney: String? = null
}
