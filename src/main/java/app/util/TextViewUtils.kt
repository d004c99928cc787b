package app.util

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

/**
 * Strike-through and weight of a text view, e.g. for a price a coupon has replaced.
 */
object TextViewUtils {
    fun applyStrikeThrough(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun removeStrikeThrough(view: TextView) {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    fun setBold(view: TextView) {
        view.typeface = Typeface.DEFAULT_BOLD
    }

    fun setNormal(view: TextView) {
        view.typeface = Typeface.DEFAULT
    }
}
