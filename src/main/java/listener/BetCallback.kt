/*
 * Callback of bet calculations such as EvsaNix.getBasketBetInfo, which report through onResult.
 */
package listener

/**
 * Result of a bet calculation: the number of bets and the prize text.
 */
interface BetCallback {
    fun onResult(count: Long, prize: String)
}
