/*
 * Keeps one slot per page key in memory, each holding a copied match list and an expiry time in
 * elapsedRealtime milliseconds. setCacheTime sets the expiry, saveMatches replaces the list but
 * keeps the expiry, and getCacheFlag compares the expiry with now. Only the flag expires:
 * getMatches returns the kept list whether or not its time has passed.
 */
package app.evsanix

import android.os.SystemClock

/**
 * Keeps a slip page's last match list (with the experts' picks, "Users") for the time the server
 * allows (userCacheTime, in seconds). The flag tells the schedule request whether to ask for the
 * users again: "Y" while nothing valid is kept, "N" while the kept list still is.
 */
object CacheManager {

    /**
     * until is in elapsedRealtime milliseconds; 0 means the entry is already expired.
     */
    private class Entry(val matches: List<*>, var until: Long = 0)

    private val entries = HashMap<String, Entry>()

    @JvmStatic
    fun getCacheFlag(key: String): String {
        val entry = entries[key] ?: return "Y"
        /**
         * elapsedRealtime ignores changes to the wall clock; setCacheTime(key, 60) at 1,000 ms
         * sets until to 61,000, so the flag is "N" before that and "Y" from then on.
         */
        return if (SystemClock.elapsedRealtime() < entry.until) "N" else "Y"
    }

    @JvmStatic
    fun setCacheTime(key: String, seconds: Int) {
        // The entry is created if it is missing, so the time can be set before any matches;
        // seconds * 1000L is done in Long arithmetic.
        entries.getOrPut(key) { Entry(emptyList<Any>()) }.until = SystemClock.elapsedRealtime() + seconds * 1000L
    }

    @JvmStatic
    fun saveMatches(key: String, matches: List<*>) {
        val until = entries[key]?.until ?: 0
        // The list is copied, so later changes to the caller's list leave the cache as it was.
        entries[key] = Entry(ArrayList(matches), until)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getMatches(key: String): List<T>? = entries[key]?.matches as List<T>?
}
