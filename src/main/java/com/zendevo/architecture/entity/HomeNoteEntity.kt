package com.zendevo.architecture.entity

/**
 * 首页态度列表（sns/home/noteList）
 */
class HomeNoteEntity
