/*
 * Holds one record as a plain mutable class with no methods: every field is a public var with a
 * default value, so an instance can start empty and be filled field by field. Most values,
 * including prices, fees, times and several counts, are nullable strings, so any parsing or
 * comparison is left to the code that reads them. Three fields hold other types: exTitle and
 * exContent are ViewModelWithFlag, and option is CircleOptionEntity.
 */
package com.zendevo.architecture.entity

class CircleBodyEntity {
    var id: String? = null
    var type: String? = null
    var weibo_title: String? = null
    var weibo_type: String? = null
    var version: String? = null
    var title: String? = null
    var content: String? = null
    var img: String? = null
    var user_id: String? = null
    var author_user_id: String? = null
    var user_role_id: String? = null
    var sport_id: String? = null
    var league_id: String? = null
    var season_id: String? = null
    var round: String? = null
    var match_id: String? = null
    var belonged_match: String? = null
    var home_id: String? = null
    var away_id: String? = null
    var source: String? = null
    var create_time: String? = null
    var create_time_str: String? = null
    var update_time: String? = null
    var content_type: String? = null
    var match_time: String? = null
    var status: String? = null
    var tag: String? = null
    var group_id: String? = null
    var price: String? = null
    var fee: String? = null
    var is_open: String? = null
    var is_fee: String? = null
    var note_type: String? = null  //1 是数字彩；2 是竞彩
    var note_size: String? = null  //用于数字彩注数，代表总注数
    var note_rule: String? = null  //用于数字彩，组合规则
    var lottery_type: String? = null //用于数字彩，彩种
    var weight: String? = null //彩果 口碑值
    var match_count: String? = null //竞彩方案比赛总场数
    var pass_type: String? = null
    var wager_buy: String? = null
    var wager_hit: String? = null
    /**
     * This is a read-only List, so changing it means assigning a new list, whereas img_list is a
     * MutableList that callers can edit in place.
     */
    var match_ids: List<String>? = null
    var wager_money: String? = null
    var wager_bouns: String? = null
    var is_zhuanxiang: String? = null //是否为专享
    var attitude_option: String? = null //观点对错的态度，1对，2错
    var zhuanxiang_original_price: String? = null //专享原价
    var bounty_price: String? = null //悬赏
    var is_bounty: String? = null	//是否悬赏

    /**
     * 圈子接口的拓展字段
     */
    var exTitle: ViewModelWithFlag? = null
    var exContent: ViewModelWithFlag? = null

    //圈子明细 - 用户基本信息
    var brief: String? = null // Hit率
    var owner_level: String? = null
    /**
     * The Int fields default to 0 rather than null, so a missing value cannot be told apart from a
     * real zero.
     */
    var count_buy: Int = 0
    var snatch_from: String? = null
    var from_id: String? = null

    var count_talk: String? = null // 方案 · 笔
    var promotion_type: String? = null // 推广类型，1跳推单
    var prize_time: String? = null // 中奖时间

    //圈子明细 - 方案 - 比赛信息
    var wager_buy_money: String? = null
    var wager_count: Int = 0
    var wager_double_count: Int = 0
    var wager_single_count: Int = 0
    /**
     * This starts at 0.0 and, like the Int counters, is never null.
     */
    var wager_prize: Double = 0.toDouble()
    var last_match_time: String? = null //首发时间
    var match_seq: String? = null
    var league_name: String? = null
    var home_name: String? = null
    var away_name: String? = null
    var home_rank: String? = null
    var away_rank: String? = null

    // 购买状态
    var hit_num: Int = 0 // 命中数
    var total_buy: String? = null // 用户有多个方案购买成功，当日参与总购买金额

    // 实时比赛
    var open_time: String? = null
    var last_lottery_date: String? = null
    var lottery_name: String? = null

    // 开奖实时更新 0":"新建方案","1":"开奖中","2":"已开奖","3":"已退款"
    // 大神圈开奖实时
    var zendevo_status: String? = null
    var lottery_no: String? = null
    var zendevo_update_time: String? = null

    //球队详情 - 预测赛事
    var season_name: String? = null

    // 圈子互动数
    var count_weibo_talk_like: String? = null
    /**
     * These three counts are Int, while count_read and count_weibo_talk_like nearby are nullable
     * strings, so code that sums or compares interaction counts must handle both kinds.
     */
    var count_comment: Int = 0
    var count_like: Int = 0
    var count_relay: Int = 0
    var count_read: String? = null

    //是否能悬赏
    var huibao: String? = null

    //0(默认)1开通 0关闭
    var open: String? = null

    // 图片，多图逻辑
    var img_list: MutableList<String>? = null

    var share_time: String? = null
    var antispam: String? = null

    var dun_status: String? = null
    var dun_task_id: String? = null
    var dun_update_time: String? = null

    var owner_name: String? = null

    var album_id: String? = null
    var pay_end_time: String? = null
    var comment_id: String? = null
    var close_comment: String? = null

    /**
     * This stays null until assigned, so readers must null-check it before reaching into the
     * nested entity.
     */
    var option: CircleOptionEntity? = null
}
