/*
 * Turns times into display text. Epoch milliseconds go through a date pattern, a second count
 * becomes a day-hour-minute countdown, and a live match's running minute comes from its half's
 * start time and status code.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * A new SimpleDateFormat in the device's default locale is built on every call, so no
     * formatter is shared between threads.
     */
    fun formatDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * A countdown in seconds as days, hours and minutes, leading zero units left out:
     * 90061 gives "1天1小时1分".
     */
    fun formatDuration(seconds: Int): String {
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        return when {
            // Once a higher unit shows, the lower ones show even when zero: 86400 gives 1天0小时0分,
            // while 3660 starts at hours and gives 1小时1分.
            days > 0 -> "${days}天${hours}小时${minutes}分"
            hours > 0 -> "${hours}小时${minutes}分"
            else -> "${minutes}分"
        }
    }

    /**
     * The minute shown for a match in play. realMatchTime is when the current half started, in
     * epoch seconds; status 6 is the first half (up to 45), 7 the second (46 to 90) and 40–42
     * extra time (91 to 120). Null when the start is unknown.
     */
    fun getLiveMatchTime(realMatchTime: Int?, status: Int?): String? {
        val start = realMatchTime ?: return null
        // Whole minutes since the half began, counted from 1: 30 seconds in gives 1, and 10
        // minutes 30 seconds in gives 11.
        val played = ((System.currentTimeMillis() / 1000 - start) / 60).toInt() + 1
        // Any status other than 6 and 7, null included, counts from 90 up to 120.
        val (offset, end) = when (status) {
            6 -> 0 to 45
            7 -> 45 to 90
            else -> 90 to 120
        }
        // A start time ahead of the device clock makes played zero or negative, and the floor of 1
        // keeps the minute at offset plus 1.
        val minute = offset + played.coerceAtLeast(1)
        // Past the half's end the minute freezes at the end plus a mark: status 6 and 50 minutes
        // in gives 51, shown as 45+'.
        return if (minute > end) "$end+'" else "$minute'"
    }
}
