package com.zendevo.architecture.entity

/**
 * 钱包余额（user/account/balance）
 */
class WalletEntity
