package com.zendevo.architecture.entity

import android.graphics.drawable.Drawable

/**
 * Maps a source string to a drawable, or null when none.
 */
private typealias ImageGetterLoader = (String) -> Drawable?
