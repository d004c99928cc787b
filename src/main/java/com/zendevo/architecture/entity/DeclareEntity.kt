package com.zendevo.architecture.entity

/**
 * 发表态度可选的赔率（mc.data.attitude.getodds）
 */
class DeclareEntity
