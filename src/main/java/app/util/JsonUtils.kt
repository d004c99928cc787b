/*
 * Converts objects to and from JSON through one shared Gson instance. It also maps a football
 * match status code to the label the score lists show.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {

    /**
     * One Gson serves every call; Gson keeps no per-call state, so an instance can be shared
     * across threads.
     */
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * The parameterized List type tells Gson to build each item as clazz; a raw List type would
     * leave the items as maps.
     */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)

    /**
     * Label of a football match status code, as the score lists show it: 0 and -1 not started,
     * 6/7 the halves, 31–34 and 50 breaks, extra time and penalties, 40–42 extra time, 60–92
     * put off or called off, 100–120 finished.
     */
    @JvmStatic
    fun getStatusText(status: Int?): String = when (status) {
        // Null and any code not listed here fall through to the empty label.
        0, -1 -> "未开赛"
        6 -> "上半场"
        7 -> "下半场"
        31 -> "中场"
        32 -> "待加时"
        33 -> "加时中场"
        34 -> "待点球"
        40, 41, 42 -> "加时"
        50 -> "点球"
        60 -> "延期"
        61 -> "推迟"
        70 -> "取消"
        80 -> "中断"
        81 -> "延后"
        90 -> "腰斩"
        91 -> "不战而胜"
        92 -> "弃权"
        100 -> "完"
        110 -> "加时完"
        120 -> "点球完"
        else -> ""
    }
}
