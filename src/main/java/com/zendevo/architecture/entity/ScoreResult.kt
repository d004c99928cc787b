package com.zendevo.architecture.entity

/**
 * 推送的比分：每项为 [主, 客]，依次为全场、半场、加时、点球与显示比分
 */
class ScoreResult {
    val ft: List<Int>? = null
    val ht: List<Int>? = null
    val ot: List<Int>? = null
    val pt: List<Int>? = null
    val all: List<Int>? = null
}
