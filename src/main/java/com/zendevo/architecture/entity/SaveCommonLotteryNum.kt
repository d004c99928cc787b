/*
 * Holds one fixed Common object whose wc and wager strings start empty.
 */
package com.zendevo.architecture.entity

class SaveCommonLotteryNum {
    val Common: Info = Info()

    class Info {
        var wc:String = ""
        var wager:String = ""
    }
}
