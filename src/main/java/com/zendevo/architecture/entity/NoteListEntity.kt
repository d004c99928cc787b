/*
 * Holds a note-list response. info carries two lists of Note; each Note wraps an Entity, whose
 * Data holds the match, the share text and the per-match results. The two lists and match_infos
 * are initialised empty. The Entity, Data and Share links are nullable and need checks on the way
 * down.
 */
package com.zendevo.architecture.entity

/**
 * 我的态度列表（member/center/newnotelist）：newNoteList 为首页新发，noteList 分页
 */
class NoteListEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var newNoteList: List<Note> = ArrayList()
        var noteList: List<Note> = ArrayList()
    }

    class Note {
        var entity: Entity? = null
        var create_time_str: String? = null
        /** 1 精选 */
        var is_boutique: Int = 0
        var count_like: Int = 0
        var count_comment: Int = 0
        var count_relay: Int = 0
        /**
         * Local selection flag, false until a caller sets it.
         */
        var isSelected: Boolean = false
    }

    class Entity {
        var data: Data? = null
        var promotion_type: String? = null
        var count_buy: Int = 0
        var fee: Int = 0
        /** "Y" 收费 */
        var is_fee: String? = null
    }

    class Data {
        var id: String? = null
        var sport_id: String? = null
        var league_name: String? = null
        var home_name: String? = null
        var away_name: String? = null
        var match_time: String? = null
        var share: Share? = null
        var match_infos: ArrayList<Match> = ArrayList()
    }

    class Share {
        var content: String? = null
    }

    class Match {
        var title: String? = null
        /** 命中情况，-1 未开奖 */
        var hit_type: Int = -1
    }
}
