/*
 * Declares string constants for the CacheKeys.NAME form, held in a companion object, with no
 * instances, state or methods of their own. Keys are grouped by a shared name prefix, and a
 * section often repeats the same set of suffixes, such as position, times, lottery number, string
 * way and ad time. At run time only the string value matters: two constants with the same value
 * name the same entry, and changing a value means code still using the old string no longer
 * matches it. Each is a const val, so Kotlin copies the literal into every place that uses it, and
 * a changed value reaches callers only when they are recompiled. Several values differ from their
 * constant names in case or suffix, so code should refer to the constant rather than rebuild the
 * string from the name.
 */
package app.core

/**
 * Every value sits in the companion below, so reading a key never needs a CacheKeys instance.
 */
class CacheKeys {
/**
 * From Java, const properties in a companion appear as static final String fields on CacheKeys, so
 * Java code reads them as CacheKeys.NAME just as Kotlin code does.
 */
companion object{
    /**
     * The value is camelCase, unlike the snake_case values further down. Matching is by exact,
     * case-sensitive string, so code should use this constant rather than a retyped form.
     */
    const val TAGEXPIRES: String = "tagExpires"
    /**
     * The value mixes case as access_Token, so a lookup written as access_token would name a
     * different entry.
     */
    const val ACCESS_TOKEN:String = "access_Token"
    // 广告免费截止时间
    const val TAG_AD_FREE_TIME: String = "tag_ad_free_time"


    /**二色球-右球区 坐标*/
    const val SSQ_RED_NUM_SELECTION_CACHE:String = "ssq_red_num_selection_cache"
    /**二色球-左球区 坐标*/
    const val SSQ_BLUE_NUM_SELECTION_CACHE:String = "ssq_blue_num_selection_cache"
    /**二色球-号码池 左球坐标*/
    const val SSQ_NUM_POOL_SELECTION_CACHE:String = "ssq_num_pool_selection_cache"
    /**返回二色球选号界面 球的坐标*/
    const val SSQ_NUM_SELECTION_DATA_POSITION:String= "ssq_num_selection_data_position"
    /**二色球-号码池跳转坐标*/
    const val SSQ_NUM_POOL_SELECTION_PERIOD:String = "ssq_num_pool_selection_period"
    /**二色球-号码池期数*/
    const val SSQ_NUM_POOL_SELECTION_TIMES:String = "ssq_num_pool_selection_times"
    /**二色球-号码池停止追号*/
    const val SSQ_NUM_POOL_STOP_CHASE:String = "ssq_num_pool_stop_chase"


    /**大乐透-右球区 坐标*/
    const val SUPER_LOTTO_RED_NUM_SELECTION_CACHE:String = "super_lotto_red_num_selection_cache"
    /**大乐透-左球区 坐标*/
    const val SUPER_LOTTO_BLUE_NUM_SELECTION_CACHE:String = "super_lotto_blue_num_selection_cache"
    /**大乐透-号码池 左球坐标*/
    const val SUPER_LOTTO_NUM_POOL_SELECTION_CACHE:String = "super_lotto_num_pool_selection_cache"
    /**返回大乐透选号界面 球的坐标*/
    const val SUPER_LOTTO_NUM_SELECTION_DATA_POSITION:String = "super_lotto_num_selection_data_position"
    /**大乐透-号码池期数坐标*/
    const val SUPER_LOTTO_NUM_POOL_SELECTION_PERIOD:String = "super_lotto_num_pool_selection_period"
    /**大乐透-号码期数*/
    const val SUPER_LOTTO_NUM_POOL_SELECTION_TIMES:String = "super_lotto_num_pool_selection_times"
    /**大乐透-号码池停止追号*/
    const val SUPER_LOTTO_NUM_POOL_STOP_CHASE:String = "super_lotto_num_pool_stop_chase"
    /**大乐透追号 */
    const val SUPER_LOTTO_NUM_POOL_CHASE:String = "super_lotto_num_pool_chase"


    /**快乐8-右球区 坐标*/
    const val KL8_NUM_SELECTION_CACHE:String = "kl8_num_selection_cache"
    /**快乐8-左球区 坐标*/
    const val KL8_NUM_POOL_SELECTION_CACHE:String = "kl8_num_pool_selection_cache"
    /**返回快乐8选号界面 球的坐标*/
    const val KL8_NUM_SELECTION_DATA_POSITION:String= "kl8_num_selection_data_position"
    /**快乐8-号码池跳转坐标*/
    const val KL8_NUM_POOL_SELECTION_PERIOD:String = "kl8_num_pool_selection_period"
    /**快乐8-号码池期数*/
    const val KL8_NUM_POOL_SELECTION_TIMES:String = "kl8_num_pool_selection_times"
    /**快乐8-号码池停止追号*/
    const val KL8_NUM_POOL_STOP_CHASE:String = "kl8_num_pool_stop_chase"
    /**快乐8-图表坐标*/
    const val KL8_CHART_NUM_SELECTION_CACHE:String = "kl8_chart_num_selection_cache"
    /**快乐8-选号页当前玩法下标*/
    const val KL8_NUM_SELECTION_PAGE_CUR_PLAY_INDEX:String = "kl8_num_selection_page_cur_play_index"
    /**
     * The value differs from that of KL8_NUM_SELECTION_PAGE_CUR_PLAY_INDEX, so the selection-page
     * play index and the pool play index are written and read independently.
     */
    const val KL8_NUM_POOL_CUR_PLAY_INDEX:String = "kl8_num_pool_cur_play_index"
    /**上次保存的(亚赔)广告时间*/
    const val COMPETITIVE_GOALS_LAST_SAVE_AD_TIME = "competitive_goals_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val COMPETITIVE_GOALS_LAST_SAVE_AD_JSON = "competitive_goals_last_save_ad_json"
    /**上次保存的(亚赔)页卡位置*/
    const val COMPETITIVE_GOALS_POSITION = "competitive_goals_position"
    /**上次保存的(亚赔)胆*/
    const val COMPETITIVE_GOALS_TIMES = "competitive_goals_times"
    /**上次保存彩种*/
    const val COMPETITIVE_GOALS_LOTTERY_NO = "competitive_goals_lottery_no"
    /**GOALS进入时关盘比赛显示信息*/
    const val COMPETITIVE_GOALS_IS_SHOW_STOP_BET_MATCHES = "competitive_goals_is_show_stop_bet_matches"
    /**GOALS选中的投注方式管理*/
    const val COMPETITIVE_GOALS_STRING_WAY = "competitive_goals_string_way"
    /**GOALS选中的投注方式管理-没点过胜平负*/
    const val COMPETITIVE_GOALS_STRING_WAY_MORE = "competitive_goals_string_way_more"
    /** GOALS投注对阵最早停售时间 **/
    const val COMPETITIVE_GOALS_BET_MATCH_EARLIEST_STOP_TIME = "competitive_goals_bet_match_earliest_stop_time"

    /**上次保存的(亚盘)广告时间*/
    const val COMPETITIVE_HF_LAST_SAVE_AD_TIME = "competitive_hf_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val COMPETITIVE_HF_LAST_SAVE_AD_JSON = "competitive_hf_last_save_ad_json"
    /**上次保存的(亚盘)页卡位置*/
    const val COMPETITIVE_HF_POSITION = "competitive_hf_position"
    /**上次保存的(亚盘)胆*/
    const val COMPETITIVE_HF_TIMES = "competitive_hf_times"
    /**上次保存彩种*/
    const val COMPETITIVE_HF_LOTTERY_NO = "competitive_hf_lottery_no"
    /**HF进入时关盘比赛显示信息*/
    const val COMPETITIVE_HF_IS_SHOW_STOP_BET_MATCHES = "competitive_hf_is_show_stop_bet_matches"
    /**HF选中的投注方式管理*/
    const val COMPETITIVE_HF_STRING_WAY = "competitive_hf_string_way"
    /**HF选中的投注方式管理-没点过让球胜平负*/
    const val COMPETITIVE_HF_STRING_WAY_MORE = "competitive_hf_string_way_more"
    /** HF投注对阵最早停售时间 **/
    const val COMPETITIVE_HF_BET_MATCH_EARLIEST_STOP_TIME = "competitive_hf_bet_match_earliest_stop_time"

    /** 比分投注对阵最早停售时间 **/
    const val COMPETITIVE_SCORE_BET_MATCH_EARLIEST_STOP_TIME = "competitive_score_bet_match_earliest_stop_time"

    /**上次保存的(北单让球)广告时间*/
    const val LOTTERY_WL_LAST_SAVE_AD_TIME = "lottery_wl_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val LOTTERY_WL_LAST_SAVE_AD_JSON = "lottery_wl_last_save_ad_json"
    /**北单WL选中场次*/
    const val LOTTERY_WL_MATCH_SELECTED_STATUS = "lottery_wl_match_selected_status"

    /**任选九：上次保存的广告时间*/
    const val OPTION_NINE_LAST_SAVE_AD_TIME = "option_nine_last_save_ad_time"
    /**任选九：上次保存的广告相关json*/
    const val OPTION_NINE_LAST_SAVE_AD_JSON = "option_nine_last_save_ad_json"
    /**任选九：选中场次*/
    const val OPTION_NINE_MATCH_SELECTED_STATUS = "option_nine_match_selected_status"

    /**上次保存的(北单让球)广告时间*/
    const val BJS_WL_LAST_SAVE_AD_TIME = "bjs_wl_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val BJS_WL_LAST_SAVE_AD_JSON = "bjs_wl_last_save_ad_json"
    /**上次保存的(北单让球)页卡位置*/
    const val BJS_WL_POSITION = "bjs_wl_position"
    /**上次保存的(北单让球)胆*/
    const val BJS_WL_TIMES = "bjs_wl_times"
    /**上次保存彩种*/
    const val BJS_WL_LOTTERY_NO = "bjs_wl_lottery_no"
    /**是否显示已关盘比赛*/
    const val BJS_WL_IS_SHOW_STOP_BET_MATCHES = "bjs_wl_is_show_stop_bet_matches"
    /**是否显示已筛选*/
    const val BJS_WL_IS_FILTER = "bjs_wl_is_filter"
    /**选中的投注方式管理*/
    const val BJS_WL_STRING_WAY = "bjs_wl_string_way"
    /**选中的投注方式管理-没点过让球胜平负*/
    const val BJS_WL_STRING_WAY_MORE = "bjs_wl_string_way_more"
    /** 投注对阵最早停售时间 **/
    const val BJS_WL_BET_MATCH_EARLIEST_STOP_TIME = "bjs_wl_bet_match_earliest_stop_time"
    /**是否为按时间排序*/
    const val BJS_WL_IS_SORT = "bjs_wl_is_sort"

    /**上次保存的(北单胜平负)广告时间*/
    const val BJS_WDL_LAST_SAVE_AD_TIME = "bjs_wdl_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val BJS_WDL_LAST_SAVE_AD_JSON = "bjs_wdl_last_save_ad_json"
    /**上次保存的(北单胜平负)页卡位置*/
    const val BJS_WDL_POSITION = "bjs_wdl_position"
    /**上次保存的(北单胜平负)胆*/
    const val BJS_WDL_TIMES = "bjs_wdl_times"
    /**上次保存彩种*/
    const val BJS_WDL_LOTTERY_NO = "bjs_wdl_lottery_no"
    /**是否显示已关盘比赛*/
    const val BJS_WDL_IS_SHOW_STOP_BET_MATCHES = "bjs_wdl_is_show_stop_bet_matches"
    /**是否显示已筛选*/
    const val BJS_WDL_IS_FILTER = "bjs_wdl_is_filter"
    /**选中的投注方式管理*/
    const val BJS_WDL_STRING_WAY = "bjs_wdl_string_way"
    /**选中的投注方式管理-没点过胜负*/
    const val BJS_WDL_STRING_WAY_MORE = "bjs_wdl_string_way_more"
    /** 投注对阵最早停售时间 **/
    const val BJS_WDL_BET_MATCH_EARLIEST_STOP_TIME = "bjs_wdl_bet_match_earliest_stop_time"
    /**是否为按时间排序*/
    const val BJS_WDL_IS_SORT = "bjs_wdl_is_sort"

    /**上次保存的(北单半全场)广告时间*/
    const val BJS_HALF_LAST_SAVE_AD_TIME = "bjs_half_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val BJS_HALF_LAST_SAVE_AD_JSON = "bjs_half_last_save_ad_json"
    /**上次保存的(北单半全场)页卡位置*/
    const val BJS_HALF_POSITION = "bjs_half_position"
    /**上次保存的(北单半全场)胆*/
    const val BJS_HALF_TIMES = "bjs_half_times"
    /**上次保存彩种*/
    const val BJS_HALF_LOTTERY_NO = "bjs_half_lottery_no"
    /**是否显示已关盘比赛*/
    const val BJS_HALF_IS_SHOW_STOP_BET_MATCHES = "bjs_half_is_show_stop_bet_matches"
    /**选中的投注方式管理*/
    const val BJS_HALF_STRING_WAY = "bjs_half_string_way"
    /**选中的投注方式管理-没点过10空*/
    const val BJS_HALF_STRING_WAY_MORE = "bjs_half_string_way_more"
    /** 投注对阵最早停售时间 **/
    const val BJS_HALF_BET_MATCH_EARLIEST_STOP_TIME = "bjs_hf_bet_match_earliest_stop_time"

    /**上次保存的(北单比分)广告时间*/
    const val BJS_SCORE_LAST_SAVE_AD_TIME = "bjs_score_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val BJS_SCORE_LAST_SAVE_AD_JSON = "bjs_score_last_save_ad_json"
    /**上次保存的(北单比分)页卡位置*/
    const val BJS_SCORE_POSITION = "bjs_score_position"
    /**上次保存的(北单比分)胆*/
    const val BJS_SCORE_TIMES = "bjs_score_times"
    /**上次保存彩种*/
    const val BJS_SCORE_LOTTERY_NO = "bjs_score_lottery_no"
    /**是否显示已关盘比赛*/
    const val BJS_SCORE_IS_SHOW_STOP_BET_MATCHES = "bjs_score_is_show_stop_bet_matches"
    /**是否显示已筛选*/
    const val BJS_SCORE_IS_FILTER = "bjs_score_is_filter"
    /**选中的投注方式管理*/
    const val BJS_SCORE_STRING_WAY = "bjs_score_string_way"
    /**选中的投注方式管理-没点过10空*/
    const val BJS_SCORE_STRING_WAY_MORE = "bjs_score_string_way_more"
    /** 投注对阵最早停售时间 **/
    const val BJS_SCORE_BET_MATCH_EARLIEST_STOP_TIME = "bjs_score_bet_match_earliest_stop_time"

    /**上次保存的(北单总进球)广告时间*/
    const val BJS_GOALS_LAST_SAVE_AD_TIME = "bjs_goals_last_save_ad_time"
    /**上次保存的广告相关json*/
    const val BJS_GOALS_LAST_SAVE_AD_JSON = "bjs_goals_last_save_ad_json"
    /**上次保存的(北单总进球)页卡位置*/
    const val BJS_GOALS_POSITION = "bjs_goals_position"
    /**上次保存的(北单总进球)胆*/
    const val BJS_GOALS_TIMES = "bjs_goals_times"
    /**上次保存彩种*/
    const val BJS_GOALS_LOTTERY_NO = "bjs_goals_lottery_no"
    /**是否显示已关盘比赛*/
    const val BJS_GOALS_IS_SHOW_STOP_BET_MATCHES = "bjs_goals_is_show_stop_bet_matches"
    /**选中的投注方式管理*/
    const val BJS_GOALS_STRING_WAY = "bjs_goals_string_way"
    /**选中的投注方式管理-没点过10+*/
    const val BJS_GOALS_STRING_WAY_MORE = "bjs_goals_string_way_more"
    /** 投注对阵最早停售时间 **/
    const val BJS_GOALS_BET_MATCH_EARLIEST_STOP_TIME = "bjs_goals_bet_match_earliest_stop_time"

    /**推荐备选：上次保存的广告相关json**/
    const val RECOMMEND_LAST_SAVE_AD_JSON = "recommend_last_save_ad_json"
    /**推荐备选：上次保存的广告时间**/
    const val RECOMMEND_LAST_SAVE_AD_TIME = "recommend_last_save_ad_time"
    /**推荐备选：上次保存的广告相关json**/
    const val RECOMMEND_OZB_LAST_SAVE_AD_JSON = "recommend_ozb_last_save_ad_json"

    /**吃瓜比分：上次保存的(吃瓜比分)广告时间*/
    const val LIVE_SCORE_LAST_SAVE_AD_TIME = "live_score_last_save_ad_time"
    /**吃瓜比分：上次保存的广告相关json*/
    const val LIVE_SCORE_LAST_SAVE_AD_JSON = "live_score_last_save_ad_json"

    /** 啦啦看赛：上次保存的广告相关json*/
    const val SAIKU_ALL_GUESS_LAST_SAVE_AD_JSON = "saiku_all_guess_last_save_ad_json"
    /** 啦啦看赛：上次保存的广告时间*/
    const val SAIKU_ALL_GUESS_LAST_SAVE_AD_TIME = "saiku_all_guess_last_save_ad_time"
    /** 啦啦看赛全部热点：上次保存的广告相关json*/
    const val SAIKU_ALL_HOT_LAST_SAVE_AD_JSON = "saiku_all_hot_last_save_ad_json"
    /** 啦啦看赛全部热点：上次保存的广告时间*/
    const val SAIKU_ALL_HOT_LAST_SAVE_AD_TIME = "saiku_all_hot_last_save_ad_time"

    /**篮球：上次保存的广告时间*/
    const val BASKET_LAST_SAVE_AD_TIME = "basket_last_save_ad_time"
    /**篮球：上次保存的广告相关json*/
    const val BASKET_LAST_SAVE_AD_JSON = "basket_last_save_ad_json"
    /**篮球：上次保存的页卡位置*/
    const val BASKET_POSITION = "basket_position"
    /**篮球：上次保存的胆*/
    const val BASKET_TIMES = "basket_times"
    /**篮球：上次保存彩种*/
    const val BASKET_LOTTERY_NO = "basket_lottery_no"
    /**篮球：进入时关盘比赛显示信息*/
    const val BASKET_IS_SHOW_STOP_BET_MATCHES = "basket_is_show_stop_bet_matches"
    /**篮球：选中的投注方式管理*/
    const val BASKET_STRING_WAY = "basket_string_way"
    /**篮球：选中的投注方式管理-没点大小玩法*/
    const val BASKET_STRING_WAY_MORE = "basket_string_way_more"
    /**篮球：投注对阵最早停售时间 **/
    const val BASKET_BET_MATCH_EARLIEST_STOP_TIME = "basket_bet_match_earliest_stop_time"

    /**
     * The red and blue chart keys under each prefix (SSQ here, DLT two lines below) differ only in
     * the colour word, so swapping the two constants at a call site silently exchanges their
     * entries.
     */
    const val TAG_SSQ_RED_CHART:String = "tag_ssq_red_chart"
    const val TAG_SSQ_BLUE_CHART:String = "tag_ssq_blue_chart"
    /**
     * Unlike most of its neighbours, the value has neither a tag_ prefix nor separators, and it
     * must be used exactly as written.
     */
    const val GETDEVICEID:String= "getdeviceid"
    const val TAG_DLT_RED_CHART:String = "tag_dlt_red_chart"
    const val TAG_DLT_BLUE_CHART:String = "tag_dlt_blue_chart"
    /**
     * This is one of three NEEDUSER keys, together with TAG_NEEDUSER_DATA and
     * TAG_NEEDUSER_NOW_TIME. Their values are distinct, so each names its own entry and none is
     * derived from another.
     */
    const val TAG_NEEDUSER_CACHE_TIME:String = "tag_needuser_cache_time"
    const val TAG_NEEDUSER_DATA:String = "tag_needuser_data"
    /**
     * The background-entry time and the launch time on the next line have separate values, so the
     * two moments are held independently.
     */
    const val TAG_APP_ENTER_BACKGROUND_TIME:String = "tag_app_enter_background_time"
    const val TAG_APP_LAUNCH_TIME:String = "tag_app_launch_time"
    const val TAG_NEEDUSER_NOW_TIME:String = "tag_needuser_now_time"
    /**
     * This is a single fixed key with no per-section variant, so every caller that uses it shares
     * one entry.
     */
    const val TAG_PAY_WAY_ID:String = "tag_pay_way_id"
    const val TAG_CUSTOM_KONG_COMMON_DATA:String = "tag_custom_kong_common_data"

    /**
     * The value keeps the capital T of privacyType, so code comparing a fully lower-case form
     * would not match it.
     */
    const val IS_PRIVACYTYPE:String = "is_privacyType"

    /**购彩协议缓存**/
    const val IS_AGREE_TOP_UP_AGREEMENT:String = "is_agree_top_up_agreement"

    //仅在WLAN下载应用
    const val WLANDOWNLOADAPP:String = "wlandownloadapp"

    //首页开屏广告数据
    const val TAG_HOME_PAGE_SCREEN_AD_DATA:String = "tag_home_page_screen_ad_data"
    //用户id
    const val TAG_USER_ID:String = "tag_user_id"

    //冲突的比赛
    /** 冲突  确认置顶id**/
    const val TAG_CLASH_PIN:String="tag_clash_pin"

    /**
     * Like most TAG_ constants, the value repeats the constant name in lower case.
     */
    const val TAG_IS_CLICK_LEAGUE_DATA:String = "tag_is_click_league_data"

    /**
     * This is a single app-wide key with no per-section variant, unlike the TAB keys that follow
     * for separate sections.
     */
    const val TAG_LAST_LOGIN_WAY:String = "tag_last_login_way"
    // 缓存标签选中数据
    const val TAG_COMPETITIVE_LAST_TAB:String = "tag_competitive_last_tab"
    //已关闭比分开关的提示
    const val TAG_SCORESETTING_CLOSE:String = "tag_scoresetting_close"

    // 缓存上次选中的标签
    const val TAG_BJS_LAST_TAB:String = "tag_bjs_last_tab"
    // 分析登录开关引导
    const val TAG_ANALYZE_SWITCH_GUIDE:String = "tag_analyze_switch_guide"

    // 缓存标签选中数据
    const val TAG_EUROPE_SELECTED_GROUP:String = "tag_europe_selected_group"

    /**
     * This pairs with TAG_EUROPE_SELECTED_GROUP above. Each group selection has its own value, so
     * the two selections never overwrite each other.
     */
    const val TAG_ASIA_SELECTED_GROUP:String = "tag_asia_selected_group"

    //全场 上次保存的广告时间
    const val SAVEMATCHTAB:String = "saveMatchTab"

    //全场 上次保存的广告响应数据
    const val SAVEMATCHDATATAB:String = "saveMatchDataTab"

    /**
     * Like SAVEMATCHTAB and SAVEMATCHDATATAB above, the value is camelCase with no tag_ prefix.
     */
    const val HOTSCREENMATCH:String = "hotScreenMatch"

    /**
     * The value is camelCase and differs from HOTSCREENMATCH only by its first word, so the two
     * entries stay separate.
     */
    const val SOCCERSCREENMATCH:String = "soccerScreenMatch"
    //推荐 发布编辑分析，上次保存的广告时间
    const val EDITMATCHTAB:String = "editMatchTab"
    //推荐 发布编辑分析，上次保存的广告响应数据
    const val EDITMATCHDATATAB:String = "editMatchDataTab"

    //是否在前台
    const val ISFOREGROUND:String = "isForeground"
    //自定义竞彩混合 最新一个自定义的数据
    const val TAG_JZ_MIX_CUSTOM_DATA:String = "tag_jz_mix_custom_data"
    //自定义竞技 最新一个自定义的数据
    const val TAG_BJS_WDL_CUSTOM_DATA:String = "tag_bjs_wdl_custom_data"
    //上次提交的rid
    const val TAG_SUBMIT_SUCCESS_RID:String = "tag_submit_success_rid"

    //胜平负
    const val TAG_DECLARE_WDL:String = "tag_declare_wdl"
    /**
     * Each TAG_DECLARE_ constant from here through TAG_DECLARE_CHANGE_MIX carries its own suffix
     * in the value, so every one names a separate entry from TAG_DECLARE_WDL and from the others.
     */
    const val TAG_DECLARE_GOAL:String = "tag_declare_goal"
    /**
     * The suffix rangfen is kept as written in both the name and the value.
     */
    const val TAG_DECLARE_RANGFEN:String = "tag_declare_rangfen"
    const val TAG_DECLARE_BIG:String = "tag_declare_big"
    const val TAG_DECLARE_SHENGFU:String = "tag_declare_shengfu"
    const val TAG_DECLARE_NWDL:String = "tag_declare_nwdl"
    const val TAG_DECLARE_WL:String = "tag_declare_wl"
    /**
     * Here the _mix ending is part of the value itself, unlike the _MIX constants just below,
     * where it appears only in the name.
     */
    const val TAG_DECLARE_CHANGE_MIX:String = "tag_declare_change_mix"

    /**
     * The _MIX ending appears only in the constant name, and the value is tag_declare_away. The
     * same holds for HOME and PRICE_DATA below, so renaming a constant keeps matches intact, while
     * editing its value does not.
     */
    const val TAG_DECLARE_AWAY_MIX:String = "tag_declare_away"
    /**
     * The value is tag_declare_home, with no mix segment, mirroring TAG_DECLARE_AWAY_MIX.
     */
    const val TAG_DECLARE_HOME_MIX:String = "tag_declare_home"
    /**
     * The value is tag_price_data and lacks the declare_ segment its neighbours have.
     */
    const val TAG_PRICE_DATA_MIX:String = "tag_price_data"
    /**
     * The value ends in first while the name says SECOND. Matching at run time uses only the
     * value, so anything keyed on tag_discuss_first meets this constant.
     */
    const val TAG_DISCUSS_SECOND:String = "tag_discuss_first"

    /**
     * This is a single fixed key, and its value repeats the name in lower case.
     */
    const val TAG_COLLECT_EVENT_DATA:String = "tag_collect_event_data"
    /**
     * As with the other _MIX names, the value drops that ending and reads tag_is_wlan_update.
     */
    const val TAG_IS_WLAN_UPDATE_MIX:String = "tag_is_wlan_update"
    /**
     * This key belongs with the TAG_DECLARE_ family above although it is declared apart from it,
     * and its value is distinct from all of theirs.
     */
    const val TAG_DECLARE_CHANGE_SCORE:String = "tag_declare_change_score"

    /**
     * This is a single fixed key with no per-section variant.
     */
    const val TAG_SEARCH_HISTORY:String = "tag_search_history"

    // 广告的弹窗显示次数
    const val TAG_INTERSTITIAL_AD_SHOWED_NUM:String = "tag_interstitial_ad_showed_num"

    /**
     * The JZ_MIX_ keys use jz_mix_ in their values, while the JZ_SCORE_ block below uses
     * jz_score_, so the two sets never share an entry.
     */
    const val JZ_MIX_POSITION:String = "jz_mix_position"
    const val JZ_MIX_TIMES:String = "jz_mix_times"
    const val JZ_MIX_LOTTERY_NO:String = "jz_mix_lottery_no"
    /**
     * PASS_WAY and PASS_WAY_MORE on the next line are two separate constants whose values differ
     * only by the _more ending.
     */
    const val JZ_MIX_PASS_WAY:String = "jz_mix_pass_way"
    const val JZ_MIX_PASS_WAY_MORE:String = "jz_mix_pass_way_more"
    /**
     * The ad save time and the ad JSON on the next line have separate keys, paired the same way as
     * the LAST_SAVE_AD_TIME and LAST_SAVE_AD_JSON keys of the other sections.
     */
    const val JZ_MIX_TOP_AD_LAST_SAVE_TIME:String = "jz_mix_top_ad_last_save_time"
    const val JZ_MIX_TOP_AD_JSON:String = "jz_mix_top_ad_json"
    /**
     * This key follows the same is_show_stop_bet_matches suffix used by the other sections, with
     * the jz_mix_ prefix keeping it apart from them.
     */
    const val JZ_MIX_IS_SHOW_STOP_BET_MATCHES:String = "jz_mix_is_show_stop_bet_matches"
    const val JZ_MIX_IS_SORT:String = "jz_mix_is_sort"
    const val JZ_MIX_IS_FILTER:String = "jz_mix_is_filter"
    /**
     * Unlike its neighbours, this value has no mix_ segment, even though it sits among the JZ_MIX_
     * keys.
     */
    const val JZ_BET_MATCH_EARLIEST_STOP_TIME:String = "jz_bet_match_earliest_stop_time"

    /**
     * The _MIX ending appears only in the name. The values of this constant and the next four
     * start with jz_score_ and carry no mix.
     */
    const val JZ_SCORE_POSITION_MIX:String = "jz_score_position"
    const val JZ_SCORE_TIMES_MIX:String = "jz_score_times"
    /**
     * The ad time and the ad JSON on the next line are separate keys, as in the JZ_MIX_ block
     * above.
     */
    const val JZ_SCORE_LAST_SAVE_AD_TIME_MIX:String = "jz_score_last_save_ad_time"
    const val JZ_SCORE_LAST_SAVE_AD_JSON_MIX:String = "jz_score_last_save_ad_json"
    const val JZ_SCORE_IS_SHOW_STOP_BET_MATCHES_MIX:String = "jz_score_is_show_stop_bet_matches"
    /**
     * From here on the names drop the _MIX ending, but the values follow the same jz_score_
     * pattern as the lines above.
     */
    const val JZ_SCORE_LOTTERY_NO:String = "jz_score_lottery_no"
    /**
     * The value is distinct from jz_mix_is_filter, so the filter setting of each block is kept
     * separately.
     */
    const val JZ_SCORE_IS_FILTER:String = "jz_score_is_filter"
    /**
     * STRING_WAY and STRING_WAY_MORE on the next line are two separate keys, as in the other
     * sections of this file.
     */
    const val JZ_SCORE_STRING_WAY:String = "jz_score_string_way"
    /**
     * The value differs from JZ_SCORE_STRING_WAY only by the _more ending, so both entries
     * coexist.
     */
    const val JZ_SCORE_STRING_WAY_MORE:String = "jz_score_string_way_more"

}}
