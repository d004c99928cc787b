package com.zendevo.architecture.entity

/**
 * 比分列表中比赛的用户数据
 */
class ScoreUser
