/*
 * Holds the player header and the value and rating ranks as nullable strings. It also holds lists
 * of shirt numbers, ability ratings, badges and detail tabs.
 */
package com.zendevo.architecture.entity

/**
 * 球员头部资料与身价、评分排名
 */
class PlayDetailsInfo {
    var playerName: String? = null
    var playerPic: String? = null
    var teamName: String? = null
    var teamLogo: String? = null
    /**
     * A nullable list of strings, so check it for null and emptiness before taking the first
     * entry.
     */
    var shirtNumber: List<String>? = null
    var shirtNumberDesc: String? = null
    var position: String? = null
    var country: String? = null
    var age: String? = null
    var birthday: String? = null
    var height: String? = null
    var weight: String? = null
    var preferred: String? = null
    var abilityFoot: String? = null
    var rating: String? = null
    var ratingRank: String? = null
    var ratingPositionRank: String? = null
    var price: String? = null
    var maxPrice: String? = null
    var priceRank: String? = null
    var pricePositionRank: String? = null
    var weekPrice: String? = null
    var weekPriceRank: String? = null
    var weekPricePositionRank: String? = null
    /**
     * abilityRating and badge reuse PlayRat rows of title, desc and rank, the same row type
     * PlayClubInfo uses.
     */
    var abilityRating: List<PlayRat>? = null
    var badge: List<PlayRat>? = null
    /** 详情页标签：transfer / country / club */
    var column: List<String>? = null
}
