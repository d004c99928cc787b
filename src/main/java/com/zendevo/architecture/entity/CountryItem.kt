/*
 * A year and its nullable list of PlayRat entries.
 */
package com.zendevo.architecture.entity

/**
 * 球员国家队数据：按年份分组
 */
class CountryItem {
    var year: String? = null
    var list: List<PlayRat>? = null
}
