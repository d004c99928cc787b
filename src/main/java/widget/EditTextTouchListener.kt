/*
 * Set on the EditText as its touch listener. It only adjusts the ancestors' interception and never
 * consumes the event.
 */
package widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Lets a multi-line EditText inside a scrolling page scroll its own text: while the text can
 * scroll, the page is asked not to take the touch; the EditText still handles the touch itself.
 */
class EditTextTouchListener(private val editText: EditText) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (editText.canScrollVertically(1) || editText.canScrollVertically(-1)) {
            // Every event but ACTION_UP keeps the ancestors from taking the gesture, and ACTION_UP
            // hands control back so the next gesture can scroll the page. Text that fits never
            // reaches this line.
            v.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        }
        return false
    }
}
