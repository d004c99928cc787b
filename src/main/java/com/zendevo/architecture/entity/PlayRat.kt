/*
 * Three nullable strings used as a generic title, description and rank row by PlayClubInfo and
 * PlayDetailsInfo.
 */
package com.zendevo.architecture.entity

/**
 * 球员的一项数据或荣誉
 */
class PlayRat {
    var title: String? = null
    var desc: String? = null
    var rank: String? = null
}
