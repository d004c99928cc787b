package com.zendevo.architecture.entity

/**
 * 发表 / 转发 / 投票的结果；内容含敏感词时（-6022）带回敏感词与修改建议
 */
class VoteEntity {
    var recommend: List<VoteWordEntity>? = null
}
