package com.zendevo.commain.appupdate

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The download's horizontal progress bar in the update dialog.
 */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
