/*
 * Keeps the user session. The token persists in CacheStore across restarts, while the profile,
 * push token id and chosen price live only in memory and are gone when the process ends.
 */
package app.manager

import app.core.CacheKeys
import app.util.CacheStore

/**
 * The signed-in user's session.
 */
object UserManager {

    /**
     * The access token, kept in MMKV so that the login survives a restart. Null when signed out.
     */
    var token: String?
        get() = CacheStore.store.decodeString(CacheKeys.ACCESS_TOKEN)
        set(value) {
            // Reads and writes go straight to the store with no in-memory copy, so every read of
            // token hits the store.
            CacheStore.store.encode(CacheKeys.ACCESS_TOKEN, value)
        }

    /**
     * Profile of the signed-in user, set when the login answer or the user info arrives.
     */
    var userInfo: UserInfo? = null

    /**
     * Null when no profile is set or its userID is null; otherwise the id as decimal text, for
     * example 42 becomes "42".
     */
    val userId: String?
        get() = userInfo?.userID?.toString()

    /**
     * Token id of the score-push subscription, from genTokenId.
     */
    var tokenId: String? = null

    /**
     * Price chosen on SetPrice for the slip being published; PushOrder reads it when
     * tag_set_price_data is posted.
     */
    var goodsEvent: GoodsEvent? = null

    /**
     * Forgets the chosen price, so a new slip starts without one.
     */
    fun reset() {
        goodsEvent = null
    }

    class UserInfo(val userID: Long?, val userName: String?)

    /**
     * hbPrice is the red-packet price; isFirst and isFans are the two refund promotions
     * (首购不赚退, 铁粉不赚退).
     */
    class GoodsEvent(val price: Int, val hbPrice: Int, val isFirst: Boolean, val isFans: Boolean)
}
