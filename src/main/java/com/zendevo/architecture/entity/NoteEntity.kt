/*
 * Carries a note picked for quoting: its id and type, the match it belongs to, its text, and its
 * pay fields. count_buy and fee default to 0 when the payload omits them.
 */
package com.zendevo.architecture.entity

/**
 * 发动态时选中引用的态度（ChooseNote 以 note_return 带回的 JSON）
 */
class NoteEntity {
    var id: String? = null
    /** Match_Note */
    var type: String? = null
    var sport_id: String? = null
    var league_name: String? = null
    var home_name: String? = null
    var away_name: String? = null
    var match_time: String? = null
    var title: String? = null
    var content: String? = null
    var promotion_type: String? = null
    var count_buy: Int = 0
    var fee: Int = 0
    /** "Y" 收费 */
    var is_fee: String? = null
}
