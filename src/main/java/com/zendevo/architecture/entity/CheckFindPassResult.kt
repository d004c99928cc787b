/*
 * Holds code, code_str and url; info reuses FindPasswordSendSmsResult.Info, so both share one
 * field layout.
 */
package com.zendevo.architecture.entity

/**
 * 找回密码：账号校验（mc.user.findpass.checkfindpass）
 */
class CheckFindPassResult {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: FindPasswordSendSmsResult.Info? = null
}
