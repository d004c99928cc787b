package com.zendevo.architecture.entity

/**
 * What a share dialog shares: a link (shareType "link") for a lottery page, asked from the
 * server by lotteryType and optType, or a given title, content and url; imgUrl is the card's
 * thumbnail.
 */
class ShareEntity {
    var title: String? = null
    var content: String? = null
    var shareUrl: String? = null
    var imgUrl: String? = null
    var lotteryType: String? = null
    var optType: String? = null
    var shareType: String? = null

    /** A circle post (circleType weibo...) that the sheet can also forward to the circle. */
    var circleType: String? = null
    var circleId: String? = null

    /** Shared from a number-selection (slip) page. */
    var isFromNumSelectionPage: Boolean = false
}
