package com.zendevo.architecture.entity

/**
 * 付费内容权限（user/info/userfeeauth）
 */
class UserAuthEntity
