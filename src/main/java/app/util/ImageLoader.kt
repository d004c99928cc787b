/*
 * Puts images from URLs, byte arrays or resource ids into an ImageView through Glide, and each
 * method picks its own placeholder, error image, transition and crop. Every call builds a fresh
 * request from the view's context and ends with into(iv), which starts the load for that view. The
 * class holds no state, and callers share the instance from the companion.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.zendevo.architecture.R
import kotlin.LazyThreadSafetyMode

class ImageLoader {


    companion object {

        /**
         * Built on first access under a lock, so threads that race on the first call still get a
         * single object.
         */
        private val instanceLazy: Lazy<ImageLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageLoader()
        }

        val instance: ImageLoader
            get() = instanceLazy.value
    }

    /**
     * Cross-fades the image in and crops it to a circle, with no placeholder or error image set.
     */
    fun loadImage(iv: ImageView, url: String) {
        Glide.with(iv.context)
            .load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(CircleCrop())
            .into(iv)
    }

    /**
     * The placeholder shows only while loading; a failed load gets no error image here, unlike
     * loadImagePlaceholder.
     */
    fun loadImageWithPlaceholder(iv: ImageView, url: String, placeholder: Int) {
        // A new time-based key on every call keeps a cached copy from being reused
        Glide.with(iv.context)
            .load(url)
            .signature(ObjectKey(System.currentTimeMillis()))
            .placeholder(placeholder)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(CircleCrop())
            .into(iv)
    }

    fun loadResourceImage(iv: ImageView, resId: Int) {
        Glide.with(iv.context)
            .load(resId)
            .into(iv)
    }

    /**
     * Adds only a cross-fade; this request sets no crop transform.
     */
    fun loadImageCenterCrop(iv: ImageView, url: String) {
        Glide.with(iv.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * size is used as a drawable resource id for both the placeholder and the error image.
     */
    fun loadImageWithSize(iv: ImageView, url: String, size: Int) {
        Glide.with(iv.context)
            .load(url)
            .apply(RequestOptions.placeholderOf(size).error(size))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    fun loadImageWithFallback(iv: ImageView, url: String, drawable: Drawable) {
        Glide.with(iv.context)
            .load(url)
            .apply(RequestOptions.placeholderOf(drawable).error(drawable))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * url holds encoded image bytes that Glide decodes, not an address.
     */
    fun loadImageBytes(iv: ImageView, url: ByteArray) {
        Glide.with(iv.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * The same resource is passed to both placeholder and error; loadImagePlaceholder does the same with the
     * caller's id.
     */
    fun loadImageWithIcon(iv: ImageView, url: String) {
        Glide.with(iv.context)
            .load(url)
            .placeholder(R.mipmap.main_icon_qd)
            .error(R.mipmap.main_icon_qd)
            .into(iv)
    }

    fun loadImagePlaceholder(iv: ImageView, url: String, placeholder: Int) {
        Glide.with(iv.context)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(iv)
    }

    /**
     * Uses Glide's circleCrop option and one fixed image for both loading and failure.
     */
    fun loadImageCircle(iv: ImageView, url: String) {
        Glide.with(iv.context)
            .load(url)
            .placeholder(R.mipmap.ic_bask_default)
            .error(R.mipmap.ic_bask_default)
            .circleCrop()
            .into(iv)
    }

    /**
     * CenterCrop runs first to fill the view, and then RoundedCorners rounds the result; resId is
     * passed as the corner radius in pixels, not as a resource.
     */
    fun loadImageRoundedCorners(iv: ImageView, url: String, resId: Int) {
        Glide.with(iv.context)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(resId))
            .into(iv)
    }



}
