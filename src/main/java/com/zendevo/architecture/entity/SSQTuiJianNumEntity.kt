/*
 * Converts a recommendation entity into a flat selectable Num list, reds before blues, along with
 * its hit statistics.
 */
package com.zendevo.architecture.entity

class SSQTuiJianNumEntity {
    var maxNum: String? = null
    var numList: MutableList<Num> = mutableListOf()
    var isSelect: Boolean = true
    var maxHit: String? = null
    var totalHit: String? = null

    constructor() {}
    constructor(ssqTuiJian: SSQTuiJianEntity) {
        numList= mutableListOf()
        isSelect = true
        maxHit = ssqTuiJian.maxHit
        totalHit = ssqTuiJian.totalHit
        // maxNum takes history_hit from the detail entry keyed by maxHit and stays null if no key
        // matches.
        ssqTuiJian.detail?.forEach { (key, value) -> if (maxHit == key) maxNum = value.history_hit }
        // Text before "|" is red and after it blue: "1,2|7" yields red 1, 2 and blue 7.
        val redNums = ssqTuiJian.num?.substringBefore("|")?.split(",")
        val blueNums = ssqTuiJian.num?.substringAfter("|")?.split(",")
        redNums?.forEach {
            val num = Num()
            num.num = it
            num.isSelect = true
            numList.add(num)
        }
        blueNums?.forEach {
            val num = Num()
            num.blue = true
            num.isSelect = true
            num.num = it
            numList.add(num)
        }
    }
}
