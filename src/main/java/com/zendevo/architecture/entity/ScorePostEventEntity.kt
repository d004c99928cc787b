package com.zendevo.architecture.entity

/**
 * What a score page tells the others: a lottery tab's followed count (name, count), or a match
 * unfollowed on the follow page (name, id).
 */
class ScorePostEventEntity(var name: String?, var count: Int = 0, var id: String? = null) {
    constructor(name: String?, id: String?) : this(name, 0, id)
}
