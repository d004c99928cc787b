/*
 * Holds the transfer list and an honour block split into team and person lists. Every level is
 * nullable.
 */
package com.zendevo.architecture.entity

/**
 * 球员转会记录与荣誉（团队 / 个人）
 */
class PlayTransferInfo {
    var transfer: List<TransferItem>? = null
    var honour: Honour? = null

    class Honour {
        var team: List<HonourTransferItem>? = null
        var person: List<HonourTransferItem>? = null
    }
}
