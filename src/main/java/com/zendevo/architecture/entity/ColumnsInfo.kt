/*
 * Six nullable mutable lists of TabChannel, one for the user's own channels and one for each
 * region. Each starts null, so readers must check it before use.
 */
package com.zendevo.architecture.entity

/**
 * The channels ChannelDialog edits: the user's own and those of each region.
 */
class ColumnsInfo {
    var myColums: MutableList<TabChannel>? = null
    var europeColums: MutableList<TabChannel>? = null
    var asiaColums: MutableList<TabChannel>? = null
    var americaColums: MutableList<TabChannel>? = null
    var africaColums: MutableList<TabChannel>? = null
    var nationColums: MutableList<TabChannel>? = null
}
