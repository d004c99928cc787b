package com.zendevo.architecture.entity

/**
 * 圈子动态的投票选项
 */
class CircleOptionEntity
