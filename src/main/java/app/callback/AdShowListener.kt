/*
 * A single callback, run once an interstitial ad has appeared on screen.
 */
package app.callback

/**
 * Told when an interstitial is on screen.
 */
interface AdShowListener {
    fun onAdShow()
}
