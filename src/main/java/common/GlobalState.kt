package common

/**
 * App-wide flags kept in memory between pages.
 */
object GlobalState {
    /** Set while the 胜负彩 page should open its 推单 tab once its period is known. */
    var jumpToTuidan = false
}
