/*
 * Nullable image fields; the one-argument constructor fills only album_id, leaving the rest null.
 */
package com.zendevo.architecture.entity

class PicBackEntity {
    var domain: String? = null
    var image_id: String? = null
    var path: String? = null
    var album_id: String? = null

    constructor() {}
    constructor(album_id: String?) {
        this.album_id = album_id
    }
}
