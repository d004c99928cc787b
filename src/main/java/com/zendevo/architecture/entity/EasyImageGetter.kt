package com.zendevo.architecture.entity

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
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
 * Shows HTML in a TextView; each <img> is loaded with Glide and put into the text once it arrives,
 * at its own size (the emoji tags carry width and height 20, which Html ignores).
 */
class EasyImageGetter private constructor() {

    companion object {
        @JvmStatic
        fun create(): EasyImageGetter = EasyImageGetter()
    }

    fun loadHtml(html: String, textView: TextView) {
        val loader: ImageGetterLoader = { source -> load(source, textView) }
        textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, Html.ImageGetter(loader), null)
    }

    private fun load(source: String, textView: TextView): Drawable {
        val holder = LevelListDrawable()
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                holder.addLevel(1, 1, resource)
                holder.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                holder.level = 1
                // a new text makes the TextView lay the line out again with the image's size
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }
}
