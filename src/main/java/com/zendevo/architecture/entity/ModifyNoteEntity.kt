/*
 * Holds a published note's text, its chosen option type and content, and its privacy flag, all as
 * nullable strings.
 */
package com.zendevo.architecture.entity

/**
 * 已发表的态度（mc.data.attitude.getNote）
 */
class ModifyNoteEntity {
    var content: String? = null
    var option_type: String? = null
    var option_content: String? = null
    /** "1" 保密 */
    var privacy: String? = null
}
