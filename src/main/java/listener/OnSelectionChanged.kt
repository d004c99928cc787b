/*
 * Carries no data, so a listener must read the current picks itself.
 */
package listener

/**
 * Told after a pick in one of the slip pages' option lists (pass ways, more-options grids)
 * changed.
 */
fun interface OnSelectionChanged {
    fun onSelectionChanged()
}
