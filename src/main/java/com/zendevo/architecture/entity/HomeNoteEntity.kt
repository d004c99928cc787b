/*
 * Three nullable lists of NoteBodyEntity, one per section; each may be null independently of the
 * others.
 */
package com.zendevo.architecture.entity

/**
 * 首页态度列表（sns/home/noteList）：置信区域、人气态度、优选态度
 */
class HomeNoteEntity {
    var confidence_region: List<NoteBodyEntity>? = null
    var popular_note: List<NoteBodyEntity>? = null
    var preferred_note: List<NoteBodyEntity>? = null
}
