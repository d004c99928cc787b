/*
 * Compresses a list of picked pictures one after another on a background thread and reports each
 * result on the main thread. The caller sets options through chained setters, then calls launch.
 * Each source is read fully into memory; a small file: picture is handed back as it is, and any
 * other picture is subsampled and written as a JPEG into the cache folder. A failure in one source
 * is reported through onError and does not stop the sources after it.
 */
package app.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executors

/**
 * Compresses picked pictures into the cache folder before upload: pictures at or under
 * ignoreBy kilobytes are kept as they are, others are scaled to at most 1280 px on the long side
 * and saved as JPEG.
 */
class ImageCompressor private constructor(private val context: Context) {

    /**
     * The Uris that launch processes, in list order.
     */
    private var sources: List<Uri> = emptyList()
    /**
     * The size limit is in kilobytes and is compared against bytes as ignoreByKb * 1024.
     */
    private var ignoreByKb = 100
    /**
     * Maps the source's last path segment to the output file name; when it is null, a time-based
     * CMP_ name is used.
     */
    private var rename: ((String) -> String)? = null
    private var listener: OnCompressListener? = null

    /**
     * Each setter returns this so calls can be chained, and each must run before launch to take
     * effect.
     */
    fun load(sources: List<Uri>) = apply { this.sources = sources }

    fun ignoreBy(kb: Int) = apply { ignoreByKb = kb }

    fun setRenameListener(rename: (String) -> String) = apply { this.rename = rename }

    fun setCompressListener(listener: OnCompressListener) = apply { this.listener = listener }

    /**
     * onStart runs on the calling thread before any source is read, while onSuccess and onError
     * are posted to the main looper, so listener code never runs on the worker thread.
     */
    fun launch() {
        listener?.onStart()
        val main = Handler(Looper.getMainLooper())
        // The single shared worker thread runs one launch at a time, so a second launch waits
        // until the first has finished.
        EXECUTOR.execute {
            sources.forEach { uri ->
                val source = uri.toString()
                try {
                    // Any exception from compress, a failed decode included, becomes one onError
                    // for this source, and the loop moves on.
                    val file = compress(uri)
                    main.post { listener?.onSuccess(source, file) }
                } catch (e: Exception) {
                    main.post { listener?.onError(source, e) }
                }
            }
        }
    }

    private fun compress(uri: Uri): File {
        // The whole picture is read into memory; a null stream fails the !! check and is reported
        // as onError.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Only file: Uris are returned unchanged, because only they have a path to hand back; with
        // ignoreBy(100), a 102,400-byte file is kept and a 102,401-byte file is compressed.
        if (bytes.size <= ignoreByKb * 1024 && uri.scheme == "file") {
            return File(uri.path!!)
        }
        // inJustDecodeBounds reads only the width and height and builds no bitmap, so the sample
        // size can be chosen first.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // The sample size doubles until the long side fits; a 4000 px side gives 4000 > 1280 and
        // 2000 > 1280, then stops at 1000, so the sample is 4.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2
        }
        // Data that is not a picture leaves the bounds at -1 and the sample at 1, and this decode
        // then returns null, which throws.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size,
            BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("not a picture: $uri")
        // Without rename, the name is built from the current time in milliseconds.
        val name = rename?.invoke(uri.lastPathSegment ?: "image.jpg") ?: "CMP_${System.currentTimeMillis()}.jpg"
        val out = File(context.cacheDir, name)
        // The JPEG is written at quality 80 into the app's cache directory and is returned as the
        // result.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }

    companion object {
        private const val MAX_SIDE = 1280
        /**
         * One worker thread shared by every compressor instance, so compression runs never
         * overlap.
         */
        private val EXECUTOR = Executors.newSingleThreadExecutor()

        /**
         * The entry point: it returns a new compressor with default settings that is bound to the
         * given context.
         */
        fun with(context: Context) = ImageCompressor(context)
    }
}
