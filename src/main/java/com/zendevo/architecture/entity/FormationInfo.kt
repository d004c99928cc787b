package com.zendevo.architecture.entity

/**
 * 比赛阵容（soccer/match/getformation）
 */
class FormationInfo
