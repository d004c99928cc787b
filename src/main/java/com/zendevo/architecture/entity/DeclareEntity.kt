/*
 * Holds a nullable list of Option entries, each a set of nullable strings; odds and handicap stay
 * text rather than numbers.
 */
package com.zendevo.architecture.entity

/**
 * 发表态度可选的赔率（mc.data.attitude.getodds）
 */
class DeclareEntity {
    var options: List<Option>? = null

    class Option {
        /** 玩法，投票时的 optionType */
        var type: String? = null
        /** 选项名，如“主胜” */
        var name: String? = null
        /** 投票时的 optionContent */
        var content: String? = null
        var odds: String? = null
        /** 让球数，无则为空 */
        var handicap: String? = null
    }
}
