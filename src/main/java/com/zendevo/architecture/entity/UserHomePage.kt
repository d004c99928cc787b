package com.zendevo.architecture.entity

/**
 * 个人主页资料、关注关系与战绩
 */
class UserHomePage {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var avatar: String = ""
        var userName: String = ""
        /** 1 达人 */
        var owner_level: Int = 0
        var user_type: String? = null
        /** "Y" 登录者本人是作者 */
        var login_user_is_author: String? = null
        var tags: List<String> = ArrayList()
        /** -1 本人，0、3 未关注，1 已关注，2 互相关注 */
        var relation: Int = -1
        var atteNum: Int = 0
        var fansNum: Int = 0
        var group_id: String = ""
        var group_msg_count: Int = 0
        var owner_desc: String = ""
        var yunying_desc: String = ""
        var zhanji: List<Record> = ArrayList()
        var zhanji_detail_note_url: String = ""
        var zhanji_detail_wager_url: String = ""
        var zhanji_detail_match_url: String = ""
    }

    /** 战绩一行：last_m_n 如 "近10中7" */
    class Record {
        var title: String? = null
        /** note、match、wager：点开的战绩详情页 */
        var type: String? = null
        var last_m_n: String = ""
    }
}
