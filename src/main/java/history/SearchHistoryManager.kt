/*
 * Keeps the list as one JSON array string. Every save reads the whole list, edits it in memory and
 * writes it back.
 */
package history

import app.core.CacheKeys
import app.util.CacheStore
import app.util.JsonUtils

/**
 * The search keywords the user has searched, newest first, kept in the cache under
 * CacheKeys.TAG_SEARCH_HISTORY. A keyword searched again moves to the front.
 */
object SearchHistoryManager {

    fun getHistory(): ArrayList<String> {
        val json = CacheStore.store.decodeString(CacheKeys.TAG_SEARCH_HISTORY, "")
        // A missing or blank entry yields a new empty list.
        return if (json.isNullOrBlank()) arrayListOf() else ArrayList(JsonUtils.fromJsonList(json, String::class.java))
    }

    fun saveHistory(keyword: String?) {
        if (keyword.isNullOrBlank()) return
        val history = getHistory()
        // Removing first keeps each keyword once: with ["b","a"], saving "a" stores ["a","b"]. The
        // match is exact, so case and spaces count.
        history.remove(keyword)
        history.add(0, keyword)
        CacheStore.store.encode(CacheKeys.TAG_SEARCH_HISTORY, JsonUtils.toJson(history))
    }

    fun clearHistory() {
        CacheStore.remove(CacheKeys.TAG_SEARCH_HISTORY)
    }
}
