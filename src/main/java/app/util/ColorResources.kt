/*
 * Each call reads through whatever application Utils.getApp returns at that moment, so values
 * resolve against the application's theme and configuration rather than an activity's. Colors and
 * drawables go through ContextCompat so the same call works on older API levels.
 */
package app.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Resources read through the application context, for code that holds no context of its own.
 */
object ColorResources {

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)
}
