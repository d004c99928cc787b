package com.zendevo.architecture.entity

/**
 * 敏感词与修改建议（发布内容校验返回的 recommend 列表中的一项）
 */
class VoteWordEntity(var word: String? = null, var reWord: String? = null)
