/*
 * Derives a list item's type from isHeader, giving headers TYPE_HEADER (-99) and all other items
 * TYPE_NORMAL (-100).
 */
package app.listitem

interface ListItem :ItemTypeProvider {

    /**
     * 是否为标题项
     */
    val isHeader: Boolean

    /**
     * 标题项返回TYPE_HEADER，其余返回TYPE_NORMAL
     */
    override val itemType: Int
        get() = if (isHeader) TYPE_HEADER else TYPE_NORMAL

    companion object {
        const val TYPE_NORMAL = -100
        const val TYPE_HEADER = -99
    }
}
