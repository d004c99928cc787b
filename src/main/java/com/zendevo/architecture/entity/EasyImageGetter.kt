package com.zendevo.architecture.entity

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Maps a source string to a drawable, or null when none.
 */
private typealias ImageGetterLoader = (String) -> Drawable?

/**
 * Shows HTML in a TextView; its pictures are loaded with Glide and drawn in once they arrive.
 */
class EasyImageGetter private constructor() {

    companion object {
        fun create() = EasyImageGetter()
    }

    fun loadHtml(html: String, textView: TextView) {
        val loader: ImageGetterLoader = { source -> load(source, textView) }
        textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, { loader(it) }, null)
    }

    private fun load(source: String, textView: TextView): Drawable {
        val holder = HolderDrawable()
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                holder.drawable = resource
                holder.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }

    /** Stands in the text for a picture until Glide has it. */
    private class HolderDrawable : Drawable() {
        var drawable: Drawable? = null
        override fun draw(canvas: Canvas) { drawable?.draw(canvas) }
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = android.graphics.PixelFormat.TRANSLUCENT
    }
}
