package com.zendevo.architecture.entity

/**
 * 收银台工具价格（jingcai/common/cashier）
 */
class ToolsInfoEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var price: List<Price> = ArrayList()
    }

    class Price {
        var name: String? = null
        var price: Int = 0
    }
}
