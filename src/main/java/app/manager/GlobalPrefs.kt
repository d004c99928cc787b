/*
 * Holds a single volatile foreground flag in a lazily created singleton reached through instance.
 * The volatile write makes the latest value visible to every thread.
 */
package app.manager

/**
 * Process-wide state of the app. Whether the app is in the foreground is set by ForegroundTracker
 * when the first activity starts and the last one stops.
 */
class GlobalPrefs private constructor() {

    @Volatile
    private var foreground = false

    fun setAppForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    companion object {
        val instance: GlobalPrefs by lazy { GlobalPrefs() }
    }
}
