package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zendevo.architecture.R
import kotlin.LazyThreadSafetyMode

class ImageLoader {


    companion object {

        /**
         * Built once on first access; SYNCHRONIZED makes concurrent first callers share the same
         * instance.
         */
        private val instanceLazy: Lazy<ImageLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageLoader()
        }

        val instance: ImageLoader
            get() = instanceLazy.value
    }

    /**
     * Every loader starts from iv.context, so each request is bound to the context of the view it
     * fills.
     */
    fun loadImage(iv: ImageView, url: String) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .D1(a1.c_2().h())
            .M0(y0.n_2())
            .i1(iv)
    }

    fun loadImageWithPlaceholder(iv: ImageView, url: String, placeholder: Int) {
        // A new time-based key on every call keeps a cached copy from being reused
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .E0(k1.e(System.currentTimeMillis()))
            .x(placeholder)
            .D1(a1.c_2().h())
            .M0(y0.n_2())
            .i1(iv)
    }

    fun loadResourceImage(iv: ImageView, resId: Int) {
        com.bumptech.glide.b.D(iv.context)
            .o(resId)
            .i1(iv)
    }

    fun loadImageCenterCrop(iv: ImageView, url: String) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .D1(a1.c_2.m())
            .i1(iv)
    }

    fun loadImageWithSize(iv: ImageView, url: String, size: Int) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .f(h1.f.b1(size).w0(size))
            .D1(a1.c_2.m())
            .i1(iv)
    }

    fun loadImageWithFallback(iv: ImageView, url: String, drawable: Drawable) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .f(h1.f.c1(drawable).x0(drawable))
            .D1(a1.c_2.m())
            .i1(iv)
    }

    /**
     * Loads from the given byte array, not from a network address.
     */
    fun loadImageBytes(iv: ImageView, url: ByteArray) {
        com.bumptech.glide.b.D(iv.context)
            .c(url)
            .D1(a1.c_2.m())
            .i1(iv)
    }

    /**
     * The same resource is passed to both x and w0; loadImagePlaceholder does the same with the
     * caller's id.
     */
    fun loadImageWithIcon(iv: ImageView, url: String) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .x(R.mipmap.main_icon_qd)
            .w0(R.mipmap.main_icon_qd)
            .i1(iv)
    }

    fun loadImagePlaceholder(iv: ImageView, url: String, placeholder: Int) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .x(placeholder)
            .w0(placeholder)
            .i1(iv)
    }

    fun loadImageCircle(iv: ImageView, url: String) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .x(R.mipmap.ic_bask_default)
            .w0(R.mipmap.ic_bask_default)
            .k()
            .i1(iv)
    }

    fun loadImageRoundedCorners(iv: ImageView, url: String, resId: Int) {
        com.bumptech.glide.b.D(iv.context)
            .p(url)
            .O0(y0.l_2(), y0.a0_2(resId))
            .i1(iv)
    }



}
