/*
 * Caps an EditText's content at five characters.
 */
package app.util

import android.widget.EditText

class EditTextUtils {

    companion object {

        fun setLimitedText(editText: EditText, contents: String) {
            // Five or fewer characters leaves the field as it is; longer text is cut and the
            // cursor put at its end.
            if (contents.length > 5) {
                val editStr = contents.substring(0, 5)
                editText.setText(editStr)
                editText.setSelection(editStr.length)
            }
        }

    }

}
