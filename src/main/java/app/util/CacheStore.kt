/*
 * Static helpers over a single MMKV store opened by its fixed ID.
 */
package app.util

import com.tencent.mmkv.MMKV

class CacheStore {

    companion object {

        const val storeId = "zendevo_native"

        val store: MMKV
            get() = MMKV.mmkvWithID(storeId)

        fun contains(key: String): Boolean {
            return store.contains(key)
        }

        /**
         * A null key, the default, clears every value in the store.
         */
        fun remove(key: String? = null) {
            key?.let {
                store.removeValueForKey(key)
            } ?: store.clearAll()
        }
    }

}
