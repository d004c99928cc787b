package com.zendevo.architecture.entity

/**
 * 可编辑的栏目（soccer/live/geteditcolumns）：我的栏目与各区域的栏目
 */
class ColumEntity {
    var myColums: MutableList<TabChannel>? = null
    var europeColums: MutableList<TabChannel>? = null
    var asiaColums: MutableList<TabChannel>? = null
    var americaColums: MutableList<TabChannel>? = null
    var africaColums: MutableList<TabChannel>? = null
    var nationColums: MutableList<TabChannel>? = null
}
