/*
 * Builds a named row of red and optional blue ball strings from a trend entity, a Kl8 trend, or
 * raw lists.
 */
package com.zendevo.architecture.entity

class SSQBodyEntity {

    var name: String? = null
    var redBalls: List<String>? = null
    var blueBalls: List<String>? = null

    constructor() {}
    constructor(entity: SSQTrendEntity?) {
        // A null entity leaves every field null.
        name = entity?.p
        // Only the first row of each chart is taken
        entity?.d?.redBall?.firstOrNull()?.let {
            redBalls = it
        }
        entity?.d?.blueBall?.firstOrNull()?.let {
            blueBalls = it
        }
    }

    /**
     * Kl8 data carries no blue balls, so blueBalls stays null here.
     */
    constructor(kl8: Kl8TrendEntity) {
        name = kl8.p
        redBalls = kl8.d?.balls
    }

    constructor(redDatas: List<String>) {
        // Raw-list rows get an empty name rather than null.
        name = ""
        redBalls = redDatas
    }

    constructor(redDatas: List<String>, blueDatas: List<String>) {
        name = ""
        redBalls = redDatas
        blueBalls = blueDatas
    }
}
