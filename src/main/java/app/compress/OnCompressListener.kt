/*
 * Callbacks of one compression run; results arrive on the main thread, each keyed by its source
 * Uri as a string.
 */
package app.compress

import java.io.File

/** Progress of an ImageCompressor run, one onSuccess or onError per source. */
interface OnCompressListener {
    fun onStart()

    fun onSuccess(source: String, compressFile: File)

    fun onError(source: String, e: Throwable)
}
