/*
 * Sets typeface style and strike-through on a TextView. The score helpers are bold and normal
 * under list-specific names.
 */
package app.util

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

/**
 * Text styles the lists share: the bold score of a started match, bold or normal titles, and the
 * strike-through of a price a coupon has replaced.
 */
object TextViewUtils {

    fun applyScoreStyle(tv: TextView) = setBold(tv)

    fun resetScoreStyle(tv: TextView) = setNormal(tv)

    /**
     * Uses Typeface.DEFAULT, so any custom font on the view is replaced along with the weight.
     */
    fun setBold(tv: TextView) = tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

    fun setNormal(tv: TextView) = tv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

    fun applyStrikeThrough(view: TextView) {
        // OR keeps the view's other paint flags; the AND with the inverse below clears only this
        // flag, and repeating either call changes nothing.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun removeStrikeThrough(view: TextView) {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
