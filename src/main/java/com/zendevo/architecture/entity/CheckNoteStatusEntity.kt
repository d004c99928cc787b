package com.zendevo.architecture.entity

/**
 * 比赛态度发布状态（match/note/check）
 */
class CheckNoteStatusEntity
