package app.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * Text styles the lists share: the bold score of a started match, and bold or normal titles.
 */
object TextViewUtils {

    fun applyScoreStyle(tv: TextView) = setBold(tv)

    fun resetScoreStyle(tv: TextView) = setNormal(tv)

    fun setBold(tv: TextView) = tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

    fun setNormal(tv: TextView) = tv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
}
