/*
 * Holds one fixed AbsComb object whose wc and wager strings start empty.
 */
package com.zendevo.architecture.entity

class SaveAbsLotteryNum {
    val AbsComb: Info = Info()

    class Info {
        var wc:String = ""
        var wager:String = ""
    }
}
