/*
 * Two-method callback through which a dialog reports its answer.
 */
package callback

/**
 * The answer of a confirm dialog (AgreementDialog): confirmed or cancelled.
 */
interface ResultCallback {
    fun onConfirm()
    fun onCancel()
}
