/*
 * Reports how a reward claim ended, as one integer code that the server returned.
 */
package app.callback

/**
 * The server's answer code to a claimed reward; 0 means the unlock was granted.
 */
interface ResultCallback {
    fun onResult(code: Int)
}
