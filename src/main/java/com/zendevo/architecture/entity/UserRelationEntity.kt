package com.zendevo.architecture.entity

/**
 * 关注 / 取消关注后的关系：0、3 未关注，1 已关注，2 互相关注
 */
class UserRelationEntity {
    var relationType: Int = 0
}
