package com.zendevo.architecture.entity

/**
 * 已发表的态度（mc.data.attitude.getNote）
 */
class ModifyNoteEntity
