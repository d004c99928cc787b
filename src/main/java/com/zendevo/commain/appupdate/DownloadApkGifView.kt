package com.zendevo.commain.appupdate

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The animation shown in the update dialog while the package downloads.
 */
class DownloadApkGifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
