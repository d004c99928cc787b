package com.zendevo.architecture.entity

/**
 * 发表 / 转发 / 投票的结果
 */
class VoteEntity
