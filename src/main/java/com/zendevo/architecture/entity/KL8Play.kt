/*
 * A nullable play name with a selection flag that defaults to false.
 */
package com.zendevo.architecture.entity

/**
 * 快乐8玩法（选一…选十）
 */
class KL8Play {
    var playName: String? = null
    var isSelected: Boolean = false
}
