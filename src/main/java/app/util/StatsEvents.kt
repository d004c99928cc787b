/*
 * Sends analytics events through MobclickAgent and maps UI selections such as tab indexes, tab
 * titles and home/away choices to fixed labels. Most helpers reuse the shared params map: each one
 * clears it, puts one label under a key and sends it with the application context from
 * Utils.getApp(), so those helpers need no Context argument. The helpers that take a Context pass
 * the caller's own map or value straight through instead. Because params is one mutable map, each
 * send overwrites what the previous event put there.
 */
package app.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.zendevo.architecture.R
import com.umeng.analytics.MobclickAgent
import config.ChannelConfig

class StatsEvents {

    companion object {
        // Shared parameter map, cleared before each event is sent
        val params: HashMap<String,String> = HashMap()

        /**
         * Only "home" and "away" pick the team-specific labels; null or any other value falls to
         * the else label, and the other three H2H helpers follow the same pattern.
         */
        fun trackH2HRecord(current: String?) {
            when (current) {
                "home" -> trackEventSingle("matchH2H", "切换主队近期战绩赛果")
                "away" -> trackEventSingle("matchH2H", "切换客队近期战绩寒果")
                else -> trackEventSingle("matchH2H", "切换两队交锋_赛果")
            }
        }

        fun trackH2HRecent6(current: String?) {
            when (current) {
                "home" -> trackEventSingle("matchH2H", "切换主队近期战绩近6场")
                "away" -> trackEventSingle("matchH2H", "切换客队近期战绩近6场")
                else -> trackEventSingle("matchH2H", "切换两队交锋近6场")
            }
        }

        fun trackH2HSameLeague(current: String?) {
            when (current) {
                "home" -> trackEventSingle("matchH2H", "切换主队近期战绩同赛事")
                "away" -> trackEventSingle("matchH2H", "切换客队近期战绩同赛事")
                else -> trackEventSingle("matchH2H", "切换两队交锋同赛事")
            }
        }

        fun trackH2HSameVenue(current: String?) {
            when (current) {
                "home" -> trackEventSingle("matchH2H", "切换主队近期战绩同主客")
                "away" -> trackEventSingle("matchH2H", "切换客队近期战绩同主客")
                else -> trackEventSingle("matchH2H", "切换两队交锋同主客")
            }

        }

        /**
         * Sends only the event id, with no attributes, using the caller's context.
         */
        fun trackEvent(context: Context,eventId: String) {
            MobclickAgent.onEvent(context, eventId)
        }

        fun trackEventValue(context: Context,eventId: String, values: String) {
            MobclickAgent.onEvent(context, eventId, values)
        }

        /**
         * The caller's map is sent as given, and the shared params map is not touched.
         */
        fun trackEventMap(context: Context,eventId: String, map: HashMap<String,String>) {
            MobclickAgent.onEvent(context, eventId, map)
        }

        /**
         * Clearing first keeps keys from an earlier event out of this one. The event id is reused
         * as the attribute key, so trackEventSingle("matchH2H", x) sends {"matchH2H": x} under
         * event "matchH2H".
         */
        fun trackEventSingle( eventId: String, values: String) {
            params.clear()
            params[eventId] = values
            MobclickAgent.onEvent(Utils.getApp(), eventId, params)
        }

        /**
         * Works like trackEventSingle, but the attribute key is chosen separately from the event
         * id.
         */
        fun trackEventKeyValue(eventId: String, key: String, values: String) {
            params.clear()
            params[key] = values
            MobclickAgent.onEvent(Utils.getApp(), eventId, params)
        }


        /**
         * The map holds Any values, so this uses onEventObject. Version, device id and channel are
         * read again from SessionHolder and ChannelConfig on each call.
         */
        fun trackEventWithDeviceInfo(context: Context,eventId: String) {
            val map = HashMap<String, Any>()
            map["appVersion"] = SessionHolder.getVersionNum()
            map["deviceId"] = SessionHolder.getDeviceId()
            map["appChannel"] = ChannelConfig.channel
            MobclickAgent.onEventObject(context, eventId, map)
        }

        /**
         * The caller's params go out with label added under the event id, the same key
         * trackEventSingle uses.
         */
        fun trackEventParams(eventId: String, label: String, map: Map<String, String?>) {
            // Copying leaves the caller's map unchanged. With map {"a":"1"}, eventId "x" and label
            // "y", the event carries {"a":"1","x":"y"}, and label replaces any value already
            // stored under "x".
            val event = HashMap(map)
            event[eventId] = label
            MobclickAgent.onEvent(Utils.getApp(), eventId, event)
        }

        fun trackEventObject(context: Context,eventId: String, map: HashMap<String,Any>) {
            MobclickAgent.onEventObject(context, eventId, map)
        }

        /**
         * Indexes 0 to 8 each map to one playerDetail label, and any other value sends nothing.
         */
        fun trackPlayerDetail(current: Int) {
            when (current) {
                0 -> {
                    trackEventSingle("playerDetail","切换俱乐部数据")
                }

                1 -> {
                    trackEventSingle("playerDetail","切换转会及荣誉")
                }

                2 -> {
                    trackEventSingle("playerDetail","切换国家队数据")
                }

                3 -> {
                    trackEventSingle("playerDetail","点击能力排名")
                }

                4 -> {
                    trackEventSingle("playerDetail","点击身价排名")
                }

                5 -> {
                    trackEventSingle("playerDetail","点击合同排名")
                }

                6 -> {
                    trackEventSingle("playerDetail","切换赛季")
                }

                7 -> {
                    trackEventSingle("playerDetail","切换赛事")
                }

                8 -> {
                    trackEventSingle("playerDetail", "点击徽章")
                }
            }
        }

        /**
         * Only indexes 0 to 4 are tracked; any other value sends no event.
         */
        fun trackPlayerLeaderboard(current: Int) {
            when (current) {
                0 -> {
                    trackEventSingle("playerLeaderboard","切换全部")
                }

                1 -> {
                    trackEventSingle("playerLeaderboard","切换前锋")
                }

                2 -> {
                    trackEventSingle("playerLeaderboard","切换中场")
                }

                3 -> {
                    trackEventSingle("playerLeaderboard","切换后卫")

                }

                4 -> {
                    trackEventSingle("playerLeaderboard","切换门将")
                }

            }
        }

        /**
         * Writes into params directly instead of calling trackEventSingle. Indexes 0 and 1 have
         * their own labels, and every other value, negative ones included, gets the else label.
         */
        fun trackMatchLive(current: Int) {
            params.clear()
            when (current) {
                0 -> {
                    params["matchLive"] = "点击重要事件"
                }

                1 -> {
                    params["matchLive"] = "点击球队统计"
                }

                else -> {
                    params["matchLive"] = "点击文字直播"
                }
            }

            MobclickAgent.onEvent(Utils.getApp(), "matchLive", params)
        }


        /**
         * The title is compared with strings looked up through ColorResources.getString on each
         * call. A null or unmatched title is sent with the same label as the
         * R.string.main_tab_jifen case.
         */
        fun trackLeagueTab(title: String?) {
            params.clear()
            when (title) {
                ColorResources.getString(R.string.main_tab_jifen) -> {
                    params["leagues"] = "前往积分榜"
                }
                ColorResources.getString(R.string.main_tab_schedule) -> {
                    params["leagues"] = "前往赛程"
                }

                ColorResources.getString(R.string.main_tab_player) -> {
                    params["leagues"] = "前往球员榜"
                }

                ColorResources.getString(R.string.main_tab_team) -> {
                    params["leagues"] = "前往球队榜"
                }

                ColorResources.getString(R.string.main_tab_transfer) -> {
                    params["leagues"] = "前往转会"
                }
                else -> {
                    params["leagues"] = "前往积分榜"
                }
            }

            MobclickAgent.onEvent(Utils.getApp(), "leagues", params)
        }

        /**
         * The title is matched against literal strings, not resources, and any unmatched title is
         * sent with the same label as the first case.
         */
        fun trackTeamDetail(title: String) {
            params.clear()
            when (title) {
                "总览" -> {
                    params["teamDetail"] = "切换总览"
                }

                "赛程" -> {
                    params["teamDetail"] = "切换赛程"
                }

                "数据" -> {
                    params["teamDetail"] = "切换数据"
                }

                "阵容" -> {
                    params["teamDetail"] = "切换阵容"
                }

                else -> {
                    params["teamDetail"] = "切换总览"
                }
            }

            MobclickAgent.onEvent(Utils.getApp(), "teamDetail", params)
        }


    }
}
