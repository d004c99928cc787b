/*
 * A single-method callback, so a Kotlin lambda can stand in for it.
 */
package app.listener

/**
 * Told which odds company (its type id and company id) was picked in the data-switch dialog.
 */
fun interface OnDataSwitchListener {
    fun onSwitch(typeId: String, pId: String)
}
