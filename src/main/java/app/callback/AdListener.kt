/*
 * Native ad events for a list row; every method has an empty default, so a listener overrides only
 * the events it needs.
 */
package app.callback

/**
 * Events of a native ad in a list row. A dismissed ad (none came) only hides its row; a closed ad
 * is removed by the user.
 */
interface AdListener {
    fun onAdLoaded() {}
    fun onAdShow() {}
    fun onAdClose() {}
    fun onAdDismiss() {}
}
