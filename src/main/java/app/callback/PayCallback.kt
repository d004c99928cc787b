/*
 * A single callback with no arguments, so its handler must read the chosen way from the list
 * itself.
 */
package app.callback

/**
 * The pay button of PaymentDialog; the chosen way is the selected item of the list it was given.
 */
interface PayCallback {
    fun onPay()
}
