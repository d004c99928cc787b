package com.zendevo.architecture.entity

/**
 * 登录令牌校验（user/oauth/checktoken）
 */
class CheckTokenEntity
