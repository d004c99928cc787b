/*
 * Three nullable strings for the home, draw and away values.
 */
package com.zendevo.architecture.entity

/**
 * 胜平负三项数值
 */
class ChangeChild {
    var home: String? = null
    var draw: String? = null
    var away: String? = null
}
