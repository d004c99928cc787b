package com.zendevo.architecture.entity

/**
 * 奥克豆余额与充值选项
 */
class TopUpInfoEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var vcoin: Int = 0
        var vcoin_list: ArrayList<Item> = ArrayList()
        var payment_list: ArrayList<PayItem> = ArrayList()
    }

    /** 充值档位 */
    class Item {
        var key: String = ""
        var price: String = ""
    }

    class PayItem {
        var id: Int = 0
        var name: String? = null
        var title: String? = null
        var icon: String = ""
        var isSelected: Boolean = false
    }
}
