/*
 * Message codes for LoadingDialog's handler, which matches the literal values 1 and 2.
 */
package app.util

class DialogMessages {

    companion object {
        const val MSG_SHOW = 1
        const val MSG_HIDE = 2
    }
}
