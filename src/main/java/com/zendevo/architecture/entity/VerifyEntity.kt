package com.zendevo.architecture.entity

/**
 * 认证信息（user/account/verifyInfo）
 */
class VerifyEntity
