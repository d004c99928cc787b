/*
 * One version record, Serializable so it can be passed in an Intent or a Bundle.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 版本记录
 */
class AppVersionEntity : Serializable {
    var id: String? = null
    var app_version: String? = null
    var version_title: String? = null
    var version_date: String? = null
    var desc: String? = null
    var version_author: String? = null
}
