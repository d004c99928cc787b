/*
 * A fun interface, so a Kotlin lambda taking the index can implement it.
 */
package listener

/**
 * Told which period (its index in the picker's list) the period picker confirmed.
 */
fun interface OnPeriodSelectedListener {
    fun onPeriodSelected(index: Int)
}
