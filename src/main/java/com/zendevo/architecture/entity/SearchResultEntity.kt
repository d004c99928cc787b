package com.zendevo.architecture.entity

/**
 * 搜索结果：用户 usr 与比赛 mch
 */
class SearchResultEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var usr: List<User> = ArrayList()
        var mch: List<Match> = ArrayList()
    }

    class User {
        var user_id: String = ""
        var user_name: String = ""
        var user_avatar: String = ""
        var atte_num: Int = 0
        var fans_num: Int = 0
        /** 0、3 未关注，1 已关注，2 互相关注 */
        var is_atten: Int = 0
    }

    class Match {
        var match_id: String? = null
        /** 1 足球，8 篮球 */
        var sport_id: Int = 0
        var league_name: String? = null
        var color: String? = null
        var home_name: String? = null
        var away_name: String? = null
        /** -1 为未开赛 */
        var home_goal: Int = -1
        var away_goal: Int = -1
        var match_time: String? = null
    }
}
