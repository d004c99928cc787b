package com.zendevo.architecture.entity

/**
 * 手机认证信息（mc.user.userinfo.GetMobileAuth）
 */
class AuthMobileEntity
