package app.util

import android.graphics.Paint
import android.widget.TextView

/**
 * Strike-through on a text view's own paint, e.g. for a price a coupon has replaced.
 */
object TextViewUtils {
    fun applyStrikeThrough(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun removeStrikeThrough(view: TextView) {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
