/*
 * Keeps one lazily created helper that starts a timed vibration and can cancel it.
 */
package app.util

import android.content.Context
import android.os.Vibrator
import kotlin.LazyThreadSafetyMode

class VibratorHelper private constructor() {

    private var vibrator: Vibrator? = null


    companion object {

        private val instanceLazy: Lazy<VibratorHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VibratorHelper()
        }

        val instance: VibratorHelper
            get() = instanceLazy.value
    }

    fun vibrate(context: Context, duration: Long) {
        // The service is fetched on each vibrate call and kept so that cancelVibration can stop
        // it; cancelling before any vibrate call does nothing.
        vibrator  = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator?.vibrate(duration)
    }

    fun cancelVibration() {
        vibrator?.cancel()
    }
}
