/*
 * Gives each list item an integer type code.
 */
package app.listitem

interface ItemTypeProvider {
    /**
     * 列表项类型
     */
    val itemType: Int
}
