package duration

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Converts this [Duration] value to the equivalent [java.time.Duration].
 */
@SinceKotlin("1.6")
public fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/**
 * Converts this [java.time.Duration] value to an equivalent [Duration] value.
 */
@SinceKotlin("1.6")
public fun java.time.Duration.toKotlinDuration(): kotlin.time.Duration =
    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
